/*
 * Click handler for one LessonsCatalogRVAdapter row; it forwards the position fixed at
 * construction to onItemClick on the adapter's item listener.
 */
package app.listener;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.adapter.LessonsCatalogRVAdapter;

public class LessonsCatalogClickListener implements View.OnClickListener {

    public final LessonsCatalogRVAdapter adapter;
    public final int position;

    public LessonsCatalogClickListener(LessonsCatalogRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception, including a NullPointerException when getOnItemClickListener returns
        // null, is printed and swallowed.
        try {
            LessonsCatalogRVAdapter.getOnItemClickListener(adapter).onItemClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
