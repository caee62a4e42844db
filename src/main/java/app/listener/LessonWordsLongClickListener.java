/*
 * Long-press handler for one LessonDetailWordsRVAdapter row; it passes its stored position to
 * onItemLongClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailWordsRVAdapter;

public class LessonWordsLongClickListener implements View.OnLongClickListener {

    public final LessonDetailWordsRVAdapter adapter;
    public final int position;

    public LessonWordsLongClickListener(LessonDetailWordsRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            LessonDetailWordsRVAdapter.getOnItemClickListener(adapter).onItemLongClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click afterwards.
        return false;
    }

}
