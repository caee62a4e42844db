package com.lanrazo.koreanbookbeginnercn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.dao.AppDataBase;

import java.util.concurrent.Callable;

import appserver.AppServer;
import app.billing.BillingManager;
import app.billing.UserStore;
import b.a.a.a.g;

/**
 * Each test starts from a new app: the singletons that the app keeps in static fields start again.
 * The tab host runs as the platform's own, so its tab widget holds the tabs' views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.PlatformTabHost.class, AppTest.PlatformTabSpec.class})
public abstract class AppTest {
    @Implements(TabHost.class)
    public static class PlatformTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class PlatformTabSpec {
    }

    protected Application app;
    protected AppServer server;
    private final String noServer = System.getProperty("app.server");

    @Before
    public void newApp() {
        app = RuntimeEnvironment.getApplication();
        UserStore.instance = null;
        AppDataBase.instance = null;
        BillingManager.verifyIndex = 0;
        g.reset();
    }

    /** Starts the app-server stand-in and points the app at it. */
    protected void startServer() throws Exception {
        server = new AppServer(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        System.setProperty("app.server", noServer);
        if (server != null) {
            server.stop();
        }
    }

    /** The main screen, once the lessons tab shows the catalogue. */
    protected static MainActivity catalogue() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.fragment_lesson_catlog_rv);
        idleUntil(() -> rows.getChildCount() > 0);
        return main;
    }

    /** The catalogue's row at this position, scrolled into view. */
    protected static View row(MainActivity main, int position) {
        RecyclerView rows = main.findViewById(R.id.fragment_lesson_catlog_rv);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    protected UserStore store() {
        return UserStore.getInstance(app);
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
