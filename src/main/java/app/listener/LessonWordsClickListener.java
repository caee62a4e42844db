/*
 * Click handler for one LessonDetailWordsRVAdapter row; it forwards the position fixed at
 * construction to onItemClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailWordsRVAdapter;

public class LessonWordsClickListener implements View.OnClickListener {

    public final LessonDetailWordsRVAdapter adapter;
    public final int position;

    public LessonWordsClickListener(LessonDetailWordsRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception, including a NullPointerException when getOnItemClickListener returns
        // null, is printed and swallowed.
        try {
            LessonDetailWordsRVAdapter.getOnItemClickListener(adapter).onItemClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
