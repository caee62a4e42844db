package com.lanrazo.koreanbookbeginnercn;

/**
 * Drawable resource ids for this package. Each id packs three parts: the top byte (0x7f) is the
 * app's package, the next byte (0x08) is the resource type shared by every entry here, and the low
 * 16 bits are the entry index. For example, 0x7f080007 is package 0x7f, type 0x08, entry 7.
 * Entries are numbered in name order, so adding or removing a drawable whose name sorts earlier
 * shifts the id of every entry after it. Code should therefore refer to these fields and never
 * copy a hex value. Because every field is a static final int constant, the Java compiler copies
 * the value into each class that uses it. A class compiled against an older table keeps the old
 * number until it is recompiled. All values fall between 0x7f000000 and 0x7fffffff, so each one is
 * a positive int and never equals 0.
 */
public final class R$drawable {
  /**
   * The first entry here has index 7, not 0. Do not assume an index counts up from zero, and do
   * not derive an array position from it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * Ids are in name order, so this entry sits between the abc_ text entries and the avd_ entries,
   * whatever it is used for.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  public static final int background = 0x7f08005f;

  public static final int bg_splash = 0x7f080060;

  public static final int black_background = 0x7f080061;

  public static final int btn_checkbox_checked_mtrl = 0x7f080062;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080063;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080064;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080065;

  public static final int btn_radio_off_mtrl = 0x7f080066;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080067;

  public static final int btn_radio_on_mtrl = 0x7f080068;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080069;

  public static final int cancel_x = 0x7f08006a;

  public static final int continue_btn = 0x7f08006b;

  public static final int design_bottom_navigation_item_background = 0x7f08006c;

  public static final int design_fab_background = 0x7f08006d;

  public static final int design_ic_visibility = 0x7f08006e;

  public static final int design_ic_visibility_off = 0x7f08006f;

  public static final int design_password_eye = 0x7f080070;

  public static final int design_snackbar_background = 0x7f080071;

  public static final int disable = 0x7f080072;

  public static final int enable = 0x7f080073;

  public static final int gray_radius = 0x7f080074;

  public static final int ic_launcher_background = 0x7f080075;

  public static final int ic_launcher_foreground = 0x7f080076;

  public static final int ic_mtrl_chip_checked_black = 0x7f080077;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080078;

  public static final int ic_mtrl_chip_close_circle = 0x7f080079;

  public static final int item_mute = 0x7f08007a;

  public static final int jz_add_volume = 0x7f08007b;

  public static final int jz_back_normal = 0x7f08007c;

  public static final int jz_back_pressed = 0x7f08007d;

  public static final int jz_back_tiny_normal = 0x7f08007e;

  public static final int jz_back_tiny_pressed = 0x7f08007f;

  public static final int jz_backward_icon = 0x7f080080;

  /**
   * Names sort as text, not as numbers. That puts level_100 (0x82) right after level_10 (0x81) and
   * before level_30 (0x83). A battery percentage can't be mapped to an id by adding an offset.
   * Each level has to be picked by name.
   */
  public static final int jz_battery_level_10 = 0x7f080081;

  public static final int jz_battery_level_100 = 0x7f080082;

  public static final int jz_battery_level_30 = 0x7f080083;

  public static final int jz_battery_level_50 = 0x7f080084;

  public static final int jz_battery_level_70 = 0x7f080085;

  public static final int jz_battery_level_90 = 0x7f080086;

  public static final int jz_bottom_bg = 0x7f080087;

  public static final int jz_bottom_progress = 0x7f080088;

  public static final int jz_bottom_seek_progress = 0x7f080089;

  public static final int jz_bottom_seek_thumb = 0x7f08008a;

  public static final int jz_brightness_video = 0x7f08008b;

  public static final int jz_clarity_popwindow_bg = 0x7f08008c;

  public static final int jz_click_back_selector = 0x7f08008d;

  public static final int jz_click_back_tiny_selector = 0x7f08008e;

  public static final int jz_click_pause_selector = 0x7f08008f;

  public static final int jz_click_play_selector = 0x7f080090;

  public static final int jz_click_replay_selector = 0x7f080091;

  public static final int jz_click_share_selector = 0x7f080092;

  public static final int jz_close_volume = 0x7f080093;

  public static final int jz_dialog_progress = 0x7f080094;

  public static final int jz_dialog_progress_bg = 0x7f080095;

  public static final int jz_enlarge = 0x7f080096;

  public static final int jz_forward_icon = 0x7f080097;

  public static final int jz_loading = 0x7f080098;

  public static final int jz_loading_bg = 0x7f080099;

  public static final int jz_pause_normal = 0x7f08009a;

  public static final int jz_pause_pressed = 0x7f08009b;

  public static final int jz_play_normal = 0x7f08009c;

  public static final int jz_play_pressed = 0x7f08009d;

  public static final int jz_restart_normal = 0x7f08009e;

  public static final int jz_restart_pressed = 0x7f08009f;

  public static final int jz_seek_thumb_normal = 0x7f0800a0;

  public static final int jz_seek_thumb_pressed = 0x7f0800a1;

  public static final int jz_share_normal = 0x7f0800a2;

  public static final int jz_share_pressed = 0x7f0800a3;

  public static final int jz_shrink = 0x7f0800a4;

  public static final int jz_title_bg = 0x7f0800a5;

  public static final int jz_volume_icon = 0x7f0800a6;

  public static final int jz_volume_progress_bg = 0x7f0800a7;

  /**
   * The zero-padded lessonNN names sort in numeric order, and no other name falls between them. In
   * this table that gives lessonN = lesson01 + (N - 1), for N from 1 to 30. Examples: lesson10 =
   * 0xa8 + 9 = 0xb1, and lesson30 = 0xa8 + 29 = 0xc5. This only holds while the names stay
   * zero-padded and no other drawable sorts among them. Without padding, a name like lesson100 or
   * lesson1x would land among the existing entries and break the run.
   */
  public static final int lesson01 = 0x7f0800a8;

  public static final int lesson02 = 0x7f0800a9;

  public static final int lesson03 = 0x7f0800aa;

  public static final int lesson04 = 0x7f0800ab;

  public static final int lesson05 = 0x7f0800ac;

  public static final int lesson06 = 0x7f0800ad;

  public static final int lesson07 = 0x7f0800ae;

  public static final int lesson08 = 0x7f0800af;

  public static final int lesson09 = 0x7f0800b0;

  public static final int lesson10 = 0x7f0800b1;

  public static final int lesson11 = 0x7f0800b2;

  public static final int lesson12 = 0x7f0800b3;

  public static final int lesson13 = 0x7f0800b4;

  public static final int lesson14 = 0x7f0800b5;

  public static final int lesson15 = 0x7f0800b6;

  public static final int lesson16 = 0x7f0800b7;

  public static final int lesson17 = 0x7f0800b8;

  public static final int lesson18 = 0x7f0800b9;

  public static final int lesson19 = 0x7f0800ba;

  public static final int lesson20 = 0x7f0800bb;

  public static final int lesson21 = 0x7f0800bc;

  public static final int lesson22 = 0x7f0800bd;

  public static final int lesson23 = 0x7f0800be;

  public static final int lesson24 = 0x7f0800bf;

  public static final int lesson25 = 0x7f0800c0;

  public static final int lesson26 = 0x7f0800c1;

  public static final int lesson27 = 0x7f0800c2;

  public static final int lesson28 = 0x7f0800c3;

  public static final int lesson29 = 0x7f0800c4;

  /**
   * This is the last lesson entry. An offset beyond 29 from lesson01 reaches main_bottom_feed
   * (0xc6), not a lesson.
   */
  public static final int lesson30 = 0x7f0800c5;

  /**
   * The normal/press names below happen to sit in adjacent pairs, each press id one above its
   * normal id. Only lookup by name holds if a name is added that sorts between them.
   */
  public static final int main_bottom_feed = 0x7f0800c6;

  public static final int main_bottom_feed_press = 0x7f0800c7;

  public static final int main_bottom_home_normal = 0x7f0800c8;

  public static final int main_bottom_home_press = 0x7f0800c9;

  public static final int main_bottom_mine_normal = 0x7f0800ca;

  public static final int main_bottom_mine_press = 0x7f0800cb;

  public static final int main_bottom_player_normal = 0x7f0800cc;

  public static final int main_bottom_player_press = 0x7f0800cd;

  public static final int mtrl_snackbar_background = 0x7f0800ce;

  public static final int mtrl_tabs_default_indicator = 0x7f0800cf;

  public static final int navigation_empty_icon = 0x7f0800d0;

  public static final int no_banner = 0x7f0800d1;

  public static final int notification_action_background = 0x7f0800d2;

  public static final int notification_bg = 0x7f0800d3;

  public static final int notification_bg_low = 0x7f0800d4;

  public static final int notification_bg_low_normal = 0x7f0800d5;

  public static final int notification_bg_low_pressed = 0x7f0800d6;

  public static final int notification_bg_normal = 0x7f0800d7;

  public static final int notification_bg_normal_pressed = 0x7f0800d8;

  public static final int notification_icon_background = 0x7f0800d9;

  public static final int notification_template_icon_bg = 0x7f0800da;

  public static final int notification_template_icon_low_bg = 0x7f0800db;

  public static final int notification_tile_bg = 0x7f0800dc;

  public static final int notify_panel_notification_icon_bg = 0x7f0800dd;

  public static final int oba = 0x7f0800de;

  public static final int pause_btn = 0x7f0800df;

  public static final int play_btn = 0x7f0800e0;

  public static final int pro_purchase_round_bg = 0x7f0800e1;

  public static final int rain = 0x7f0800e2;

  public static final int retry_bg = 0x7f0800e3;

  public static final int role_a = 0x7f0800e4;

  public static final int role_b = 0x7f0800e5;

  public static final int round_bg = 0x7f0800e6;

  public static final int seekbar_bg = 0x7f0800e7;

  public static final int tooltip_frame_dark = 0x7f0800e8;

  public static final int tooltip_frame_light = 0x7f0800e9;

  public static final int usage_example_line = 0x7f0800ea;

  public static final int vip_icon = 0x7f0800eb;

  public static final int vip_rights_full_lessons = 0x7f0800ec;

  public static final int vip_rights_no_ads = 0x7f0800ed;

  public static final int vip_round_bg = 0x7f0800ee;

  public static final int white_radius = 0x7f0800ef;

  /**
   * This is the highest index in the table (0xf0). A new drawable whose name sorts after this one
   * gets the next index. One that sorts earlier moves this entry's id up instead.
   */
  public static final int zfb = 0x7f0800f0;
}
