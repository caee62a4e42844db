/*
 * Reacts to tab switches in MainActivity by setting the window title and marking which entries in
 * the activity's tabs list are selected.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.TabHost;

import com.lanrazo.koreanbookbeginnercn.R;
import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;

public class MainTabChangeListener implements TabHost.OnTabChangeListener {
    public final MainActivity activity;

    public MainTabChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    //Tab改变事件监听
    @Override
    public void onTabChanged(String tabId) {
        Log.v("MainActivity", "MainActivity setOnTabChangedListener:" + tabId);
        // Only the lesson tab's id gets the app name as title; any other id gets the settings
        // title. A null tabId would throw here.
        if (tabId.equals(activity.getString(R.string.fa_tab_lesson))) {
            activity.setTitle(R.string.app_name);
        } else {
            activity.setTitle(R.string.fa_tab_setting);
        }
        /*
         * -----------mark the selected tab---------------
         */
        for (int i = 0; i < activity.tabs.size(); i++) {
            MainActivity.TabInfo tab = activity.tabs.get(i);
            if (tabId.equals(tab.getTitle())) {
                tab.setSelected(true);
            } else {
                tab.setSelected(false);
            }
        }
    }
}
