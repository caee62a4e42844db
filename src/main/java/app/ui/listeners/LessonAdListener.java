/*
 * Keeps LessonDetailActivity's static playing flag in step with b_2 callbacks. d() shows the
 * activity's adView and sets the flag to true, a() and a(int) set it to false, and the other
 * callbacks do nothing.
 */
package app.ui.listeners;

import android.view.View;

import b.d.b.a.a.b_2;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;

public class LessonAdListener extends b_2 {

    public final LessonDetailActivity activity;

    public LessonAdListener(LessonDetailActivity lessonDetailActivity) {
        this.activity = lessonDetailActivity;
    }

    @Override
    public void H() {
    }

    @Override
    public void a(int i) {
        LessonDetailActivity.setPlaying(false);
    }

    @Override
    public void a() {
        LessonDetailActivity.setPlaying(false);
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
        // AudioLoadHandler reads this same flag and logs it under the label isAdShow.
        LessonDetailActivity.setPlaying(true);
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
