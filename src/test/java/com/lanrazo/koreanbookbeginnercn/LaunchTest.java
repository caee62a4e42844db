package com.lanrazo.koreanbookbeginnercn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTabHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

public class LaunchTest extends AppTest {

    /** J1: the splash, then three seconds later the main screen with its two tabs. */
    @Test
    public void splashOpensMainScreenWithTwoTabs() {
        store().setToken("stored");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        assertEquals("课程", host.getCurrentTabTag());
        assertEquals("韩语入门27课", main.getTitle().toString());
        assertEquals(R.drawable.ic_store_red_24dp, shadowOf(icon(main, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings_black_24dp, shadowOf(icon(main, 1).getDrawable()).getCreatedFromResId());

        host.setCurrentTab(1);
        assertEquals("设置", host.getCurrentTabTag());
        assertEquals("设置", main.getTitle().toString());
        assertEquals(R.drawable.ic_store_black_24dp, shadowOf(icon(main, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings_red_24dp, shadowOf(icon(main, 1).getDrawable()).getCreatedFromResId());
    }

    private static ImageView icon(MainActivity main, int tab) {
        return main.tabs.get(tab).iconView;
    }
}
