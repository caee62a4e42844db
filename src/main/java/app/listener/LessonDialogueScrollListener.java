/*
 * Copies every RecyclerView scroll state change into LessonDetailDialogueRVAdapter through its
 * static setScrollState.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailDialogueRVAdapter;

public class LessonDialogueScrollListener extends RecyclerView.OnScrollListener {

    public final LessonDetailDialogueRVAdapter adapter;

    public LessonDialogueScrollListener(LessonDetailDialogueRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // newState is one of RecyclerView's SCROLL_STATE_ constants and is passed on unchanged.
        LessonDetailDialogueRVAdapter.setScrollState(adapter, newState);
    }

}
