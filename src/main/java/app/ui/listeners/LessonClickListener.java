/*
 * Click listener that stores a LessonDetailActivity, but its onClick is empty, so clicks routed to
 * it change nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;

public class LessonClickListener implements View.OnClickListener {
    public final LessonDetailActivity activity;

    public LessonClickListener(LessonDetailActivity lessonDetailActivity) {
        this.activity = lessonDetailActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
