/*
 * Handles long-presses on dialogue rows: it clears the words list's highlight, asks
 * LessonDetailActivity's static seekHandler to jump the audio to the line's start, and then
 * highlights the row. Taps do nothing.
 */
package app.lesson.ui;

import android.os.Bundle;
import android.os.Message;

import app.billing.DateUtil;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailDialogueRVAdapter;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;

public class DialogueItemClickListener implements LessonDetailDialogueRVAdapter.OnItemClickListener {
    public final LessonDetailDialogueFragment fragment;

    public DialogueItemClickListener(final LessonDetailDialogueFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) throws Exception {
        // No row has position -1, so after this only one of the two lists shows a selection.
        LessonDetailWordsFragment.adapter.selectPosition(-1);
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        // The parsed start time is cast to int. A position outside the dialogue list makes get
        // throw before any message is sent.
        bundle.putInt("seekToPos", (int) DateUtil.parseDuration(LessonDetailDialogueFragment.getDialogues().get(position).getStartTime()));
        bundle.putString("audioPath", LessonDetailDialogueFragment.getDialogues().get(position).getLessonTag());
        msg.setData(bundle);
        LessonDetailActivity.seekHandler.sendMessage(msg);
        LessonDetailDialogueFragment.adapter.selectPosition(position);
    }
}
