/*
 * Receives the bound service's binder and stores it as LessonDetailActivity's static player
 * controller. The audio handler and the seek bar listener then reach playback through that
 * controller.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.player.PlaybackCallback;
import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;

public class LessonServiceConnection implements ServiceConnection {

    public final LessonDetailActivity activity;

    public LessonServiceConnection(LessonDetailActivity lessonDetailActivity) {
        this.activity = lessonDetailActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Logs the previously stored controller before the new binder replaces it.
        Log.i("LessonDetailActivity", "iService5:" + LessonDetailActivity.getPlayerController());
        // The cast requires the binder to implement PlaybackCallback, otherwise it throws
        // ClassCastException. Disconnection leaves the stored controller in place.
        LessonDetailActivity.setPlayerController((PlaybackCallback) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }
}
