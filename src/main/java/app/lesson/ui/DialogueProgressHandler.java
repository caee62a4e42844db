/*
 * Receives playback progress messages and highlights the dialogue line being heard. Messages whose
 * isPlaying flag is false or absent are dropped. For the rest, the current position is compared
 * with each line's parsed start and end times in list order.
 */
package app.lesson.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.billing.DateUtil;
import app.lesson.model.LessonDialogue;

import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;

public final class DialogueProgressHandler extends Handler {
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
        Log.i("LessonDetailDialogueFragment", "duration:" + duration);
        Log.i("LessonDetailDialogueFragment", "currentPosition:" + currentPosition);

        // This is the index of the item under test, kept in step with the loop.
        int position = 0;

        // Select the first line whose time range contains the playback position.
        for (LessonDialogue item : LessonDetailDialogueFragment.getDialogues()) {
            // Both bounds are strict. With lines spanning 1000–3000 and 3000–5000 (in
            // parseDuration's units), position 3000 matches neither, and selectPosition is not
            // called.
            if (DateUtil.parseDuration(item.getStartTime()) < currentPosition
                    && DateUtil.parseDuration(item.getEndTime()) > currentPosition) {
                LessonDetailDialogueFragment.adapter.selectPosition(position);
                break;
            }
            position++;
        }

    }
}
