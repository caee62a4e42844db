/*
 * Two static window settings for an activity: the status bar colour comes from the app's colour
 * resource, and the navigation bar is hidden.
 */
package app.billing;

import android.app.Activity;
import android.view.View;

import com.lanrazo.koreanbookbeginnercn.R;

/**
 * 屏幕样式：状态栏颜色与导航栏
 */
public class ScreenHelper {

    /**
     * 状态栏设为应用的浅色背景（配合深色图标）
     */
    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.LightWhite));
    }

    /**
     * 隐藏底部导航栏，触摸屏幕时重新出现
     */
    public static void hideNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The hide flag is ORed into the current flags, so any visibility flags already set stay
        // in place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
