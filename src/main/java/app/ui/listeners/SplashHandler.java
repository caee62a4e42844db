/*
 * Moves the splash screen on to the main screen. Any message this handler receives, whatever its
 * what or data, calls goToMain on the activity.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Message;

import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

public class SplashHandler extends Handler {
    public final SplashActivity activity;

    public SplashHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.goToMain();
    }
}
