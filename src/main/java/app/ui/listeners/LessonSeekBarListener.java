/*
 * Seek bar listener that acts only when the user releases the thumb, seeking the static player
 * controller to the bar's progress.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;

public class LessonSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LessonDetailActivity activity;

    public LessonSeekBarListener(LessonDetailActivity lessonDetailActivity) {
        this.activity = lessonDetailActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking only on release means a drag causes a single seek. The progress uses the same
        // units the playback handler passes to setMax.
        LessonDetailActivity.getPlayerController().seekTo(seekBar.getProgress());
    }
}
