/*
 * Long-press handler for one LessonDetailDialogueRVAdapter row; it passes its stored position to
 * onItemLongClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailDialogueRVAdapter;

public class LessonDialogueLongClickListener implements View.OnLongClickListener {

    public final LessonDetailDialogueRVAdapter adapter;
    public final int position;

    public LessonDialogueLongClickListener(LessonDetailDialogueRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            LessonDetailDialogueRVAdapter.getOnItemClickListener(adapter).onItemLongClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click afterwards.
        return false;
    }

}
