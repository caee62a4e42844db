/*
 * Applies a playback progress report to the lesson screen and relays it to one fragment. Each
 * message carries a duration, a position, a playing flag and a list name. The handler updates the
 * activity's static seek bar and time labels, then shows pause or resume and hides play. Finally
 * it forwards a new message with the same three values to the static handler of either the words
 * fragment or the dialogue fragment.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.billing.DateUtil;
import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;

public final class LessonPlaybackHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        Bundle b = msg.getData();
        int duration = b.getInt("duration");
        int currentPosition = b.getInt("currentPosition");
        boolean isPlaying = b.getBoolean("isPlaying");
        String action = b.getString("list");
        Log.i("LessonDetailActivity", "duration:" + DateUtil.formatDuration(duration));
        Log.i("LessonDetailActivity", "currentPosition:" + DateUtil.formatDuration(currentPosition));
        // setMax runs before setProgress so that a position beyond the old maximum is not clamped.
        // For example, duration 90000 and position 45000 put the thumb at the middle.
        LessonDetailActivity.getSeekBar().setMax(duration);
        LessonDetailActivity.getSeekBar().setProgress(currentPosition);
        LessonDetailActivity.getCurrentTimeView().setText(DateUtil.formatDuration(currentPosition));
        LessonDetailActivity.getTotalTimeView().setText(DateUtil.formatDuration(duration));
        // While playing, only pause is shown. Otherwise both fragment adapters clear their
        // selection and only resume is shown, so play stays hidden in both cases.
        if (isPlaying) {
            LessonDetailActivity.getPlayButton().setVisibility(View.GONE);
            LessonDetailActivity.getResumeButton().setVisibility(View.GONE);
            LessonDetailActivity.getPauseButton().setVisibility(View.VISIBLE);
        } else {
            // clear the highlighted item in both lists
            LessonDetailDialogueFragment.adapter.selectPosition(-1);
            LessonDetailWordsFragment.adapter.selectPosition(-1);
            LessonDetailActivity.getPlayButton().setVisibility(View.GONE);
            LessonDetailActivity.getPauseButton().setVisibility(View.GONE);
            LessonDetailActivity.getResumeButton().setVisibility(View.VISIBLE);
        }

        // A new message is built because the incoming one may not be sent again while it is being
        // handled. Only the three playback values are copied, not the list name.
        Message updatemsg = Message.obtain();
        Bundle data = new Bundle();
        data.putInt("duration", duration);
        data.putInt("currentPosition", currentPosition);
        data.putBoolean("isPlaying", isPlaying);
        updatemsg.setData(data);
        // Any list value containing "words" goes to the words fragment, and every other value goes
        // to the dialogue fragment. A missing "list" key leaves action null, so contains throws,
        // and nothing here catches it.
        if (action.contains("words")) {
            LessonDetailWordsFragment.handler.sendMessage(updatemsg);
        } else {
            LessonDetailDialogueFragment.handler.sendMessage(updatemsg);
        }
    }
}
