/*
 * Home screen with a FragmentTabHost of two tabs, the lessons catalogue and the settings. For
 * non-members it also handles banner and interstitial ads. onCreate builds the TabInfo list and
 * then adds one tab per entry. onStart makes sure an interstitial exists and counts one show
 * attempt each time the screen becomes visible. TabInfo inflates each tab's indicator view on
 * first use, caches its title, and swaps the icon between normal and selected resources.
 */
package com.lanrazo.koreanbookbeginnercn.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import app.ui.listeners.MainAdListener;
import app.ui.listeners.MainInterstitialListener;
import app.ui.listeners.MainTabChangeListener;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonsCatalogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * List order sets tab order, and index 0 starts selected.
     */
    public List<TabInfo> tabs;


    public MainActivity() {
        tabs = new ArrayList();
    }

    public final void setupAdListener() {
        adView.setAdListener(new MainAdListener(this));
    }

    public final void initTabs() {

        // Cleared first, so calling initTabs again does not add duplicate tabs.
        tabs.clear();
        tabs.add(new TabInfo(
                R.drawable.ic_store_black_24dp, R.drawable.ic_store_red_24dp,
                R.string.fa_tab_lesson, LessonsCatalogueFragment.class));
        tabs.add(new TabInfo(
                R.drawable.ic_settings_black_24dp,
                R.drawable.ic_settings_red_24dp,
                R.string.fa_tab_setting, SettingsFragment.class));
    }

    public final void setupTabHost() {
        FragmentTabHost tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        for (int i = 0; i < tabs.size(); i++) {
            MainActivity.TabInfo tab = tabs.get(i);
            // The tab's tag is its title, which is an empty string when titleRes is 0.
            tabHost.addTab(tabHost.newTabSpec(tab.getTitle())
                            .setIndicator(tab.getTabView()),
                    tab.getFragmentClass(), null);
            // getChildAt(i) finds the indicator just added, because addTab appends the tabs in
            // loop order.
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.white));
            // The tab host opens on its first added tab, so only that entry is marked selected
            // here.
            if (i == 0) tab.setSelected(true);
        }
        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
    }

    /**
     * Counts every call. With adsShowLimit 5, calls one to five only count. Call six checks
     * interstitialAd.b(): if that is true, c() runs and the count resets to 0. If it is false, the
     * count keeps growing, so every later call checks again.
     */
    public final void showInterstitialAd() {
        adsShowTimes++;
        final String TAG = "MainActivity";
        if (adsShowTimes > adsShowLimit) {//超过展示间隔且广告已加载时展示广告
            if (interstitialAd.b()) {
                interstitialAd.c();
                Log.e(TAG, "加载广告成功");
                adsShowTimes = 0;
            } else {
                Log.e(TAG, "加载广告失败" + " adsShowTimes:" + adsShowTimes);
            }
        }
        // A new MainInterstitialListener is set on every call, whatever the count.
        interstitialAd.a(new MainInterstitialListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initTabs();
        setupTabHost();

        if (!prefs.isMember()) {
            setupAdListener();
        } else {
            // Members get no listener. Their banner is hidden if the layout has one.
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        }

        setTitle(R.string.app_name);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!prefs.isMember()) {
            // BaseActivity creates interstitialAd only when the member check in setContentView
            // finds a non-member, so it can still be null here.
            if (interstitialAd == null) {
                loadInterstitialAd();
            }
            showInterstitialAd();
        } else {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An inner class, so it can use the activity's getString, getLayoutInflater and getResources.
     */
    public class TabInfo {
        public int iconRes;
        public int selectedIconRes;
        public int titleRes;
        public String title;
        public View tabView;
        public ImageView iconView;
        public TextView labelView;
        public Class<? extends Fragment> fragmentClass;

        public TabInfo(int iconRes, int selectedIconRes, int titleRes, Class<? extends Fragment> fragmentClass) {
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.titleRes = titleRes;
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }

        /**
         * Returns "" for titleRes 0. Otherwise it loads the string once and returns the cached
         * title on later calls.
         */
        public String getTitle() {
            if (titleRes == 0) {
                return "";
            } else if (TextUtils.isEmpty(title)) {
                title = getString(titleRes);
            }
            return title;
        }

        /**
         * Inflates once and then returns the same view. iconView is set only here.
         */
        public View getTabView() {
            if (tabView == null) {
                tabView = getLayoutInflater().inflate(R.layout.tab_item_view, null);
                iconView = tabView.findViewById(R.id.icon);
                iconView.setImageResource(iconRes);
            }
            return tabView;
        }

        /**
         * Until getTabView has run, iconView is null and the icon stays unchanged. setupTabHost
         * calls getTabView before setSelected.
         */
        public void setSelected(boolean selected) {
            if (iconView != null) {
                if (selected) {
                    iconView.setImageResource(selectedIconRes);
                } else {
                    iconView.setImageResource(iconRes);
                }
            }
            if (labelView != null && titleRes != 0) {
                if (selected) {
                    labelView.setTextColor(getResources().getColor(R.color.tab_text_selected));
                } else {
                    labelView.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }

}
