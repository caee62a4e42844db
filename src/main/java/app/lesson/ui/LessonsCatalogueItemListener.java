/*
 * Handles long-presses on lesson catalogue rows. Members can open every lesson; for other users,
 * rows from the fragment's selectedIndex onward show an alert instead. Opening a lesson starts
 * LessonDetailActivity with the row's title and dialogTag as extras. Taps do nothing.
 */
package app.lesson.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonsCatalogRVAdapter;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonsCatalogueFragment;

public class LessonsCatalogueItemListener implements LessonsCatalogRVAdapter.OnItemClickListener {
    public final LessonsCatalogueFragment fragment;

    /**
     * Fragment child item click listener.
     *
     * @param fragment {@link LessonsCatalogueFragment}
     */
    public LessonsCatalogueItemListener(final LessonsCatalogueFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    @SuppressLint("LongLogTag")
    public void onItemLongClick(int position) throws Exception {
        Log.i("LessonsCatalogueFragment", "position:" + position);
        // Setting 0 turns the limit off, because the check below needs selectedIndex above 0.
        // Example: a non-member with selectedIndex 5 opens rows 0–4 and gets the dialog at row 5.
        if (fragment.userStore.isMember()) {
            fragment.selectedIndex = 0;
        }

        // Positions at or past the limit show the dialog instead of opening the lesson.
        if (fragment.selectedIndex > 0 && position >= fragment.selectedIndex) {
            LessonsCatalogueFragment.showAlertDialogOf(fragment);
        } else {
            Intent intent = new Intent(fragment.getContext(), LessonDetailActivity.class);
            intent.putExtra("lessonTitle", fragment.catalogue.get(position).getTitle());
            intent.putExtra("lessonTag", fragment.catalogue.get(position).getDialogTag());
            fragment.startActivity(intent);
        }
    }
}
