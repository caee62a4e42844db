/*
 * Robolectric tests of the sign-in SplashActivity makes at the local app server: on a first launch
 * it stores the user id and token the server issues, and a stored token means no request at all.
 * The tests also check the handling of a request whose signature no longer matches and of a run
 * with no server, and that the payload classes undo the server's encryption. The sign-in runs off
 * the main thread, so the tests wait with idleUntil or a real sleep before idling the looper.
 */
package com.lanrazo.koreanbookbeginnercn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.TreeMap;

import appserver.AppServer;
import app.billing.KeyValuePair;
import app.billing.NetworkUtil;
import app.billing.security.PayloadCodec;
import app.billing.security.PayloadHelper;
import app.billing.security.RandomKeyGenerator;
import app.billing.security.RequestSigner;
import app.billing.security.StringEncoder;
import app.ui.listeners.SplashLoginHandler;

import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

/** The first launch signs in at the app server. */
public class SignInTest extends AppTest {
    @Test
    public void firstLaunchStoresIssuedUserAndToken() throws Exception {
        startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> !store().getToken().isEmpty());
        // The server numbers users from 10000 upward, so the first uuid it sees gets 10000.
        assertEquals("10000", store().getUserId());
        assertEquals(store().getUuid(), server.lastSignIn.get("uuid"));
        assertEquals(app.getPackageName(), server.lastSignIn.get("appName"));

        // Three seconds of looper time let the splash screen go on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchWithStoredTokenPostsNothing() throws Exception {
        startServer();
        store().setToken("stored");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The real sleep gives any request sent from another thread time to reach the server
        // before the check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastSignIn);
        assertEquals("stored", store().getToken());
    }

    @Test
    public void badSignatureStoresNothing() throws Exception {
        startServer();
        store().setToken("stored");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The token is cleared only after setup, so a launch sign-in is not started and anything
        // stored now comes from the request below.
        store().setToken("");
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("uuid", "device");
        String key = RandomKeyGenerator.generate(16);
        ArrayList<KeyValuePair> form = RequestSigner.encrypt(params, key);
        // Changing the first field after signing breaks the MD5 signature, so the server answers
        // 20200 and the handler stores nothing.
        form.get(0).value = "another device";
        NetworkUtil.sendRequest(form, server.url() + "/sample_ssm_app/appuser/postSystemInfo.do", new SplashLoginHandler(splash, key));
        idleUntil(() -> server.lastSignIn != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", store().getToken());
        assertEquals("", store().getUserId());
    }

    @Test
    public void noServerIsIgnored() throws Exception {
        // With no server the sign-in fails, yet the splash screen still goes on to the main screen
        // and no token is stored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", store().getToken());
    }

    @Test
    public void payloadClassesUndoTheServersEncryption() throws Exception {
        String json = "{\"userId\":\"7\",\"name\":\"민수\"}";
        String key = RandomKeyGenerator.generate(16);
        assertEquals(16, key.length());
        assertNotEquals(key, RandomKeyGenerator.generate(16));
        // The server Base64-encodes the JSON and then encrypts it; decrypt undoes the AES and
        // decode the Base64.
        assertEquals(json, PayloadCodec.decode(PayloadHelper.decrypt(AppServer.encrypt(json, key), key)));
        assertEquals(json, PayloadCodec.decode(StringEncoder.encode(json)));
    }
}
