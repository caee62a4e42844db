/*
 * Mirrors the dialogue long-press handler for the words list: it clears the dialogue highlight,
 * sends the word's start time and audio path to LessonDetailActivity's seekHandler, and then
 * highlights the word. Taps do nothing.
 */
package app.lesson.ui;

import android.os.Bundle;
import android.os.Message;

import app.billing.DateUtil;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailWordsRVAdapter;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;

public class WordsItemClickListener implements LessonDetailWordsRVAdapter.OnItemClickListener {
    public final LessonDetailWordsFragment fragment;

    public WordsItemClickListener(final LessonDetailWordsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) throws Exception {
        LessonDetailDialogueFragment.adapter.selectPosition(-1);
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putInt("seekToPos", (int) DateUtil.parseDuration(LessonDetailWordsFragment.getWords().get(position).getStartTime()));
        // The words audio is named by the tag plus the suffix words, so tag abc gives abcwords.
        // Dialogue lines send the bare tag instead.
        bundle.putString("audioPath", LessonDetailWordsFragment.getWords().get(position).getTag() + "words");
        msg.setData(bundle);
        LessonDetailActivity.seekHandler.sendMessage(msg);
        LessonDetailWordsFragment.adapter.selectPosition(position);
    }
}
