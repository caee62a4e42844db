/*
 * When run, sends an empty message with what 0 to the activity's splashHandler, so scheduling this
 * runnable schedules that handler's work.
 */
package app.ui.listeners;

import com.lanrazo.koreanbookbeginnercn.activity.SplashActivity;

public class SplashRunnable implements Runnable {
	public final SplashActivity activity;

	public SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
	public void run() {
		activity.splashHandler.sendEmptyMessage(0);
	}
}
