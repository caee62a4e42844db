/*
 * Words-list counterpart of DialogueProgressHandler. It drops messages not flagged isPlaying and
 * highlights the first word whose parsed time span strictly contains the current playback
 * position, scanning in list order.
 */
package app.lesson.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.billing.DateUtil;
import app.lesson.model.LessonWords;

import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;

public final class WordsProgressHandler extends Handler {
    /**
     * Handle message logic。
     *
     * @param msg Message
     */
    @Override
    @SuppressLint("LongLogTag")
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        boolean isPlaying = bundle.getBoolean("isPlaying");

        if (!isPlaying) {
            return;
        }

        int duration = bundle.getInt("duration");
        int currentPosition = bundle.getInt("currentPosition");
        DateUtil.formatDuration(currentPosition);
        Log.i("LessonDetailWordsFragment", "duration:" + duration);
        Log.i("LessonDetailWordsFragment", "currentPosition:" + currentPosition);

        // This counts items as the loop advances, so it equals the matched word's index.
        int position = 0;

        // Select the first word whose time range contains the playback position.
        for (LessonWords item : LessonDetailWordsFragment.getWords()) {
            // If no span matches, for example when the position falls in a gap between two words,
            // selectPosition is not called.
            if (DateUtil.parseDuration(item.getStartTime()) < currentPosition
                    && DateUtil.parseDuration(item.getEndTime()) > currentPosition) {
                LessonDetailWordsFragment.adapter.selectPosition(position);
                break;
            }
            position++;
        }

    }
}
