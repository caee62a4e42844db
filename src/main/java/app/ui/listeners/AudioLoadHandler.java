/*
 * Starts a clip on the handler's thread. It reads an audio path and an offset from the message
 * bundle, shows the control panel, plays the path through the activity's static player controller,
 * and then seeks to the offset.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;

public final class AudioLoadHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        try {
            Bundle b = msg.getData();
            // Bundle.getInt returns 0 for a missing key, so without "seekToPos" the seek goes to
            // 0.
            int seekToPos = b.getInt("seekToPos");
            final String audioPath = b.getString("audioPath");
            LessonDetailActivity.getControlPanel().setVisibility(View.VISIBLE);
            Log.i("LessonDetailActivity", "isAdShow = " + LessonDetailActivity.isPlaying());
            // Play must run before seekTo so the seek applies to the newly started path. Any
            // exception thrown here is printed and the message is dropped.
            LessonDetailActivity.getPlayerController().play(audioPath);
            LessonDetailActivity.getPlayerController().seekTo(seekToPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
