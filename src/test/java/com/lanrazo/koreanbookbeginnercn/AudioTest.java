/*
 * Tests lesson audio end to end under Robolectric. A real PlayerService is bound to the lesson
 * screen, playback is driven through the screen's long-presses, seek bar and buttons, and the
 * player state is read through PlayerService's static accessors while the highlight is read
 * through the fragments' static adapters. Progress reaches the screen as messages on
 * LessonDetailActivity.playbackHandler, whose bundle carries duration, currentPosition, isPlaying
 * and list, and report sends such messages directly so the highlight rule can be tested alone.
 * DateUtil's time formatting is checked separately.
 */
package com.lanrazo.koreanbookbeginnercn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.billing.DateUtil;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailWordsFragment;
import com.lanrazo.koreanbookbeginnercn.service.PlayerService;

/** The lesson audio, played by the player service, with the lesson screen's controls. */
public class AudioTest extends AppTest {

    @Test
    public void playPauseResumeSeekAndStop() throws Exception {
        // Both raw tracks are registered with ShadowMediaPlayer by their android.resource URI,
        // each 10,000 ms long with no preparation delay, so MediaPlayer.create in
        // PlayerService.play has media to open.
        for (int raw : new int[] {R.raw.lesson06, R.raw.lesson06words}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        PlayerService service = Robolectric.setupService(PlayerService.class);
        // The service is created directly and its binder is returned for any bindService call to
        // this component, so the activity connects to this instance and the test can read its
        // state.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
        ActivityController<LessonDetailActivity> controller = Robolectric.buildActivity(LessonDetailActivity.class,
                new android.content.Intent().putExtra("lessonTitle", "第6课 几个？").putExtra("lessonTag", "lesson06")).setup();
        LessonDetailActivity lesson = controller.get();
        // Dialogue rows appear only after loading finishes, so the looper idles until both lines
        // of lesson06 are bound.
        idleUntil(() -> ((RecyclerView) lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv)).getChildCount() == 2);
        RecyclerView dialogue = lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv);
        View panel = lesson.findViewById(R.id.bottom_container);
        // The playback panel stays hidden until something plays.
        assertEquals(View.GONE, panel.getVisibility());

        // Long-pressing a dialogue line starts the whole lesson track and highlights that line.
        dialogue.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("lesson06", PlayerService.getList(service));
        assertEquals(0, LessonDetailDialogueFragment.adapter.selectedPosition);
        SeekBar seek = lesson.findViewById(R.id.seek_audio);
        // The seek bar's maximum becomes the 10,000 ms duration registered above once progress
        // starts arriving.
        idleUntil(() -> seek.getMax() == 10000);
        // The first report reads position 500, which the current-time label shows as 00:01, next
        // to a total of 00:10.
        assertEquals(500, seek.getProgress());
        assertEquals("00:01", ((TextView) lesson.findViewById(R.id.tv_current)).getText().toString());
        assertEquals("00:10", ((TextView) lesson.findViewById(R.id.tv_total)).getText().toString());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.bt_pause).getVisibility());

        seek.setProgress(5000);
        // onStopTrackingTouch is called directly, as when a drag ends; position 5000 falls in the
        // second line's range, so the highlight moves to row 1.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idleUntil(() -> LessonDetailDialogueFragment.adapter.selectedPosition == 1);
        assertEquals("00:05", ((TextView) lesson.findViewById(R.id.tv_current)).getText().toString());

        // Pausing stops the player, clears the highlight to -1, and swaps the pause button for the
        // continue button.
        lesson.findViewById(R.id.bt_pause).performClick();
        assertFalse(PlayerService.getMediaPlayer(service).isPlaying());
        idleUntil(() -> LessonDetailDialogueFragment.adapter.selectedPosition == -1);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.bt_con).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.bt_pause).getVisibility());

        // Continue starts the player again and brings the pause button back.
        lesson.findViewById(R.id.bt_con).performClick();
        assertEquals(true, PlayerService.getMediaPlayer(service).isPlaying());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.bt_pause).getVisibility());

        ((ViewPager) lesson.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching to the words tab and idling builds the words list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView words = lesson.findViewById(R.id.fragment_lesson_detail_words_rv);
        // Long-pressing a word switches to the lesson's words track; play stops the dialogue track
        // first, and the dialogue highlight is cleared.
        words.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("lesson06words", PlayerService.getList(service));
        assertEquals(-1, LessonDetailDialogueFragment.adapter.selectedPosition);
        // Half a second of looper time lets the new track report; the wait then holds until the
        // seek bar reads 3500, and at that point the words list highlights row 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> ((SeekBar) lesson.findViewById(R.id.seek_audio)).getProgress() == 3500);
        assertEquals(1, LessonDetailWordsFragment.adapter.selectedPosition);

        // Destroying the screen stops playback in the service, which clears looping and the
        // player, and asks the platform to stop the service.
        controller.destroy();
        assertFalse(PlayerService.isLooping(service));
        assertNull(PlayerService.getMediaPlayer(service));
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Leaving the lesson screen before the player service has connected stops the service without a crash. */
    @Test
    public void leavingBeforeThePlayerConnectsStopsTheService() {
        // With the controller cleared, the screen is destroyed as if the service had never
        // connected.
        LessonDetailActivity.setPlayerController(null);
        Robolectric.buildActivity(LessonDetailActivity.class,
                new android.content.Intent().putExtra("lessonTitle", "第6课 几个？").putExtra("lessonTag", "lesson06")).create().destroy();
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** A report highlights the line whose range holds the position, bounds excluded; "words" paths go to the words tab. */
    @Test
    public void progressReportsHighlightTheLineAtThePosition() throws Exception {
        // No service is bound here, so the highlight reacts only to the reports sent by hand
        // below.
        LessonDetailActivity lesson = LessonsTest.openLesson("第6课 几个？", "lesson06");
        idleUntil(() -> ((RecyclerView) lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv)).getChildCount() == 2);
        // Positions 5000, 3500 and 3700 all select row 1, while 1000 selects row 0.
        report(5000, "lesson06");
        assertEquals(1, LessonDetailDialogueFragment.adapter.selectedPosition);
        report(3500, "lesson06");
        assertEquals(1, LessonDetailDialogueFragment.adapter.selectedPosition);
        report(3700, "lesson06");
        assertEquals(1, LessonDetailDialogueFragment.adapter.selectedPosition);
        report(1000, "lesson06");
        assertEquals(0, LessonDetailDialogueFragment.adapter.selectedPosition);
        // A path ending in "words" updates only the words list, so the dialogue keeps row 0.
        report(4000, "lesson06words");
        assertEquals(0, LessonDetailDialogueFragment.adapter.selectedPosition);
        assertEquals(1, LessonDetailWordsFragment.adapter.selectedPosition);
    }

    @Test
    public void timesAreFormattedAndParsed() {
        assertEquals("00:00", DateUtil.formatDuration(0));
        // 65000 ms is 1 min 5 s, giving "01:05", and 600000 ms is 10 minutes, giving "10:00".
        assertEquals("01:05", DateUtil.formatDuration(65000));
        assertEquals("10:00", DateUtil.formatDuration(600000));
        // Parsing gives 1 × 60000 + 2 × 1000 + 500 = 62500 ms.
        assertEquals(62500f, DateUtil.parseDuration("01:02.500"), 0f);
    }

    /**
     * Builds a message with the bundle keys the screen's handler reads, with the duration fixed at
     * 10,000 ms, and idles the main looper so the handler has already run when this method
     * returns.
     */
    private static void report(int position, String path) {
        Bundle data = new Bundle();
        data.putInt("duration", 10000);
        data.putInt("currentPosition", position);
        data.putBoolean("isPlaying", true);
        data.putString("list", path);
        Message message = Message.obtain();
        message.setData(data);
        LessonDetailActivity.playbackHandler.sendMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
