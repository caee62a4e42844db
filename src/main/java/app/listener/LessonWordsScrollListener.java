/*
 * Copies every RecyclerView scroll state change into LessonDetailWordsRVAdapter through its static
 * setScrollState.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailWordsRVAdapter;

public class LessonWordsScrollListener extends RecyclerView.OnScrollListener {

    public final LessonDetailWordsRVAdapter adapter;

    public LessonWordsScrollListener(LessonDetailWordsRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // newState is one of RecyclerView's SCROLL_STATE_ constants and is passed on unchanged.
        LessonDetailWordsRVAdapter.setScrollState(adapter, newState);
    }

}
