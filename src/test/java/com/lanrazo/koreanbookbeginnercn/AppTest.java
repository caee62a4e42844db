package com.lanrazo.koreanbookbeginnercn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import com.lanrazo.koreanbookbeginnercn.dao.AppDataBase;

import java.util.concurrent.Callable;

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

    @Before
    public void newApp() {
        app = RuntimeEnvironment.getApplication();
        UserStore.instance = null;
        AppDataBase.instance = null;
        BillingManager.verifyIndex = 0;
        g.reset();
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
