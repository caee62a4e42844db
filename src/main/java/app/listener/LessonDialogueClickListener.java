/*
 * Click handler for one LessonDetailDialogueRVAdapter row; it forwards the position fixed at
 * construction to onItemClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailDialogueRVAdapter;

public class LessonDialogueClickListener implements View.OnClickListener {

    public final LessonDetailDialogueRVAdapter adapter;
    public final int position;

    public LessonDialogueClickListener(LessonDetailDialogueRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception, including a NullPointerException when getOnItemClickListener returns
        // null, is printed and swallowed.
        try {
            LessonDetailDialogueRVAdapter.getOnItemClickListener(adapter).onItemClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
