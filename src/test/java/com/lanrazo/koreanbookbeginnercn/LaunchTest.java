/*
 * Tests the launch flow and the main screen under Robolectric: the splash's timed hand-off, the
 * two-tab host with its titles and icons, the ad requests that depend on membership in UserStore,
 * and the settings rows that send mail and store intents. Each test builds its own activity, and
 * the stored membership and token are set through store() before the screen is created, because
 * the screen reads them during setup.
 */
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
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

import app.ui.listeners.MainAdListener;
import app.ui.listeners.MainInterstitialListener;

public class LaunchTest extends AppTest {

    /** The splash, then three seconds later the main screen with its two tabs. */
    @Test
    public void splashOpensMainScreenWithTwoTabs() {
        // The stored token is written before the splash is created, so the splash starts with a
        // user already stored.
        store().setToken("stored");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 seconds nothing has started yet; another 0.2 seconds, 3.1 seconds in all, passes
        // the three-second hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting the main screen.
        assertTrue(splash.isFinishing());

        // The main screen is built from the splash's own intent, so it starts as the splash
        // launched it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        assertEquals("课程", host.getCurrentTabTag());
        assertEquals("韩语入门27课", main.getTitle().toString());
        // Icons are compared by the drawable resource they were created from: the selected tab
        // shows the red icon and the other shows the black one.
        assertEquals(R.drawable.ic_store_red_24dp, shadowOf(icon(main, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings_black_24dp, shadowOf(icon(main, 1).getDrawable()).getCreatedFromResId());

        // Selecting the settings tab changes the screen title to that tab's tag and swaps which
        // icon is red.
        host.setCurrentTab(1);
        assertEquals("设置", host.getCurrentTabTag());
        assertEquals("设置", main.getTitle().toString());
        assertEquals(R.drawable.ic_store_black_24dp, shadowOf(icon(main, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings_red_24dp, shadowOf(icon(main, 1).getDrawable()).getCreatedFromResId());
    }

    /** A non-member's screen asks for the banner and the interstitial; none loads, so the banner stays hidden. */
    @Test
    public void nonMemberScreenAsksForAds() {
        // newApp cleared the UserStore singleton and no membership is set, so this screen belongs
        // to a non-member.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.adView.request);
        assertTrue(main.adView.listener instanceof MainAdListener);
        assertEquals(View.GONE, main.adView.getVisibility());
        assertNotNull(main.interstitialAd.request);
        assertTrue(main.interstitialAd.listener instanceof MainInterstitialListener);
        // One setup leaves the counter at 1.
        assertEquals(1, main.adsShowTimes);
    }

    /** A member's screen asks for no ad and hides the banner. */
    @Test
    public void memberScreenAsksForNoAds() {
        // Membership must be stored before the screen is built, because setup decides about ads.
        store().setMember(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView banner = main.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.request);
        // For a member the interstitial is never created, so code that uses it has to allow for
        // null.
        assertNull(main.interstitialAd);
    }

    /** The settings tab's two rows: feedback by mail, and the store page. */
    @Test
    public void settingsRowsOpenMailAndStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The settings list exists only after the tab is selected and the looper has idled.
        RecyclerView rows = main.findViewById(R.id.fragment_settings_rv);
        assertEquals(2, rows.getChildCount());
        assertEquals("反馈与帮助", ((TextView) rows.getChildAt(0).findViewById(R.id.settings_item_title)).getText().toString());

        // The rows respond to a long-press, not a click.
        rows.getChildAt(0).performLongClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // ACTION_SENDTO with mailto data opens a mail app at the feedback address, with the
        // subject set as an extra.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("Korean 27 CN Feedback & Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        rows.getChildAt(1).performLongClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // With activity checking on, Robolectric refuses intents that no activity resolves, so the
        // store launch fails, nothing is started, and the screen shows a toast.
        shadowOf(app).checkActivities(true);
        rows.getChildAt(1).performLongClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Couldn't launch the market !", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Icon view of a tab taken from MainActivity.tabs by index: 0 is lessons, 1 is settings.
     */
    private static ImageView icon(MainActivity main, int tab) {
        return main.tabs.get(tab).iconView;
    }
}
