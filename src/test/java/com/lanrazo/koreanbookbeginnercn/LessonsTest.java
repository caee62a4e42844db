/*
 * Tests the lesson catalogue read from the bundled database and the lesson screen under
 * Robolectric. catalogue() and row() from AppTest open the main screen and reach catalogue rows,
 * and openLesson builds the lesson screen from the same two extras that a catalogue long-press
 * sends. The text and icon helpers read views by child index, so each check runs before any scroll
 * or after the rows wanted are bound. Lists load asynchronously, so each check first waits with
 * idleUntil or idles the main looper.
 */
package com.lanrazo.koreanbookbeginnercn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.billing.TitleHelper;

import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.activity.MainActivity;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonDetailGrammarRVAdapter;
import com.lanrazo.koreanbookbeginnercn.adapter.LessonsCatalogRVAdapter;
import com.lanrazo.koreanbookbeginnercn.fragment.LessonDetailDialogueFragment;

/** The catalogue from the bundled database, opening a lesson, and the lesson screen. */
public class LessonsTest extends AppTest {

    /** Every catalogue row in database order, with chapter headers, images and subtitles. */
    @Test
    public void catalogueListsEveryLessonUnderChapterHeaders() throws Exception {
        // catalogue() returns only once the list has at least one row.
        RecyclerView rows = catalogue().findViewById(R.id.fragment_lesson_catlog_rv);
        LessonsCatalogRVAdapter adapter = (LessonsCatalogRVAdapter) rows.getAdapter();
        // The bundled database holds 8 lessons, numbered 1 to 8.
        assertEquals(8, adapter.getItemCount());
        assertEquals("第1课 你好", text(rows, 0, R.id.lesson_catalog_title));
        assertEquals("입니다 是……", text(rows, 0, R.id.lesson_subtitle));
        // Glide shows the lesson's drawable once it has loaded it: each placeholder has its own colour.
        ImageView image = rows.getChildAt(0).findViewById(R.id.lesson_imageView);
        // Glide sets the drawable only after its load completes, so the looper idles until it is
        // present.
        idleUntil(() -> image.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One pixel is compared: the centre of the shown bitmap against pixel (48, 48) of the same
        // drawable decoded directly, so the bitmap's scale does not change the result.
        assertEquals(BitmapFactory.decodeResource(rows.getResources(), R.drawable.lesson01).getPixel(48, 48),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals("第2课 谢谢", text(rows, 1, R.id.lesson_catalog_title));
        // Chapter titles are asked for by row position: rows 0 to 3 belong to the first chapter
        // and row 4 starts the second.
        assertEquals("第一章 问候与介绍", adapter.getTitle(0));
        assertEquals("第二章 日常生活", adapter.getTitle(4));
        // Rows 0 and 4 begin a group while rows 3 and 5 do not, and that marks where each chapter
        // header goes.
        assertTrue(adapter.isFirstInGroup(0));
        assertFalse(adapter.isFirstInGroup(3));
        assertTrue(adapter.isFirstInGroup(4));
        assertFalse(adapter.isFirstInGroup(5));
        // A top above 1 leaves room for the chapter header drawn over the first row.
        int headerHeight = rows.getChildAt(0).getTop();
        assertTrue(headerHeight > 1);
        // Rows in the same chapter are exactly 1 pixel apart.
        assertEquals(1, rows.getChildAt(1).getTop() - rows.getChildAt(0).getBottom());

        // Scrolling to the last row binds the rows below the screen.
        rows.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        // After scrolling, child indexes no longer match positions, so rows are found by adapter
        // position.
        RecyclerView.ViewHolder sixth = rows.findViewHolderForAdapterPosition(5);
        assertEquals("固有词数字", ((TextView) sixth.itemView.findViewById(R.id.lesson_subtitle)).getText().toString());
        assertEquals("第8课 几点了？", ((TextView) rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.lesson_catalog_title)).getText().toString());
    }

    /** A long-press on a free row opens that lesson. */
    @Test
    public void longPressOpensTheLesson() throws Exception {
        MainActivity main = catalogue();
        // row() scrolls position 1 into view before the long-press.
        row(main, 1).performLongClick();
        Intent lesson = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("第2课 谢谢", lesson.getStringExtra("lessonTitle"));
        // Title and tag travel as the lessonTitle and lessonTag extras, which the lesson screen
        // reads and openLesson supplies as well.
        assertEquals("lesson02", lesson.getStringExtra("lessonTag"));
    }

    /** The lesson screen's three tabs show that lesson's dialogue, words and grammar. */
    @Test
    public void lessonScreenShowsDialogueWordsAndGrammar() throws Exception {
        LessonDetailActivity lesson = openLesson("第6课 几个？", "lesson06");
        assertEquals("第6课 几个？", lesson.getTitle().toString());
        TabLayout tabs = lesson.findViewById(R.id.tabs);
        // Three tabs, in the order dialogue, words, grammar.
        assertEquals(3, tabs.getTabCount());
        assertEquals("对话", tabs.getTabAt(0).getText().toString());
        assertEquals("单词", tabs.getTabAt(1).getText().toString());
        assertEquals("语法", tabs.getTabAt(2).getText().toString());

        // The dialogue fragment's view may not exist yet, so it is checked for null before its
        // rows are counted.
        idleUntil(() -> lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv) != null
                && ((RecyclerView) lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv)).getChildCount() == 2);
        RecyclerView dialogue = lesson.findViewById(R.id.fragment_lesson_detail_dialogue_rv);
        assertEquals("사과 몇 개 있어요?", text(dialogue, 0, R.id.lesson_koreanText));
        assertEquals("有几个苹果？", text(dialogue, 0, R.id.lesson_meaningText));
        // Dialogue icons alternate by speaker: row 0 uses chat_ai and row 1 uses chat_user.
        assertEquals(R.drawable.chat_ai, icon(dialogue, 0));
        assertEquals(R.drawable.chat_user, icon(dialogue, 1));

        ViewPager pager = lesson.findViewById(R.id.viewpager);
        // The words list is built only when its page is shown and the looper has idled.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView words = lesson.findViewById(R.id.fragment_lesson_detail_words_rv);
        assertEquals(2, words.getChildCount());
        assertEquals("사과", text(words, 0, R.id.lesson_word));
        assertEquals("苹果", text(words, 0, R.id.lesson_meaning));

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grammar = lesson.findViewById(R.id.fragment_lesson_detail_grammar_rv);
        LessonDetailGrammarRVAdapter points = (LessonDetailGrammarRVAdapter) grammar.getAdapter();
        // Lesson 6 has two grammar points.
        assertEquals(2, points.getItemCount());
        assertEquals("하나 ~ 다섯", text(grammar, 0, R.id.lesson_title));
        // A top above 1 means a group header is drawn above the first grammar row.
        assertTrue(grammar.getChildAt(0).getTop() > 1);
        assertEquals("固有词数字（하나，둘，셋……）", points.getTitle(0));
        // The second grammar point belongs to the same group as the first, so it gets no header of
        // its own.
        assertFalse(points.isFirstInGroup(1));
    }

    /** The tabs come back whole when the screen is made again (rotation), and when a tab's view is made again. */
    @Test
    public void lessonTabsComeBackWhenRecreated() throws Exception {
        ActivityController<LessonDetailActivity> controller = Robolectric.buildActivity(LessonDetailActivity.class,
                new Intent().putExtra("lessonTitle", "第6课 几个？").putExtra("lessonTag", "lesson06")).setup();
        // Before recreating, the test waits for the dialogue and moves to the words tab, so the
        // recreated screen has a page other than the first to restore.
        idleUntil(() -> ((RecyclerView) controller.get().findViewById(R.id.fragment_lesson_detail_dialogue_rv)).getChildCount() == 2);
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity as a configuration change does, and the restored
        // fragments must rebind their lists.
        controller.recreate();
        LessonDetailActivity lesson = controller.get();
        // After recreation the grammar list must again hold its 2 points, and the test waits for
        // it because it loads asynchronously.
        idleUntil(() -> lesson.findViewById(R.id.fragment_lesson_detail_grammar_rv) != null
                && ((RecyclerView) lesson.findViewById(R.id.fragment_lesson_detail_grammar_rv)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) lesson.findViewById(R.id.fragment_lesson_detail_words_rv)).getChildCount());

        FragmentManager fragments = lesson.getSupportFragmentManager();
        Fragment dialogue = null;
        // The dialogue fragment is found by type among the fragment manager's fragments.
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof LessonDetailDialogueFragment) {
                dialogue = f;
            }
        }
        // Detaching and then attaching destroys the fragment's view and creates it again without
        // recreating the fragment.
        fragments.beginTransaction().detach(dialogue).commitNow();
        fragments.beginTransaction().attach(dialogue).commitNow();
        // The rebuilt view must get its adapter set again.
        assertNotNull(((RecyclerView) dialogue.getView().findViewById(R.id.fragment_lesson_detail_dialogue_rv)).getAdapter());
    }

    /** Text that names a string resource shows that string; other text shows as it is. */
    @Test
    public void localizationFallsBackToTheTextItself() {
        // "chapter_daily" names a string resource, so both methods return that resource's text.
        assertEquals("第二章 日常生活", TitleHelper.getLocalizedText("chapter_daily", app));
        assertEquals("第二章 日常生活", TitleHelper.formatTitle("chapter_daily", app));
        // Text that names no resource, whether Chinese or an unknown key, comes back unchanged.
        assertEquals("陈述句", TitleHelper.getLocalizedText("陈述句", app));
        assertEquals("no_such_key", TitleHelper.getLocalizedText("no_such_key", app));
        assertEquals("", TitleHelper.getLocalizedText("", app));
        // Null comes back as null, with no resource lookup.
        assertNull(TitleHelper.getLocalizedText(null, app));
    }

    /**
     * Builds and sets up the lesson screen with the two extras a catalogue long-press sends.
     */
    static LessonDetailActivity openLesson(String title, String tag) {
        Intent intent = new Intent().putExtra("lessonTitle", title).putExtra("lessonTag", tag);
        return Robolectric.buildActivity(LessonDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads a view's text in the row-th child, which matches the adapter position only while the
     * list is unscrolled.
     */
    static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id that Robolectric records when the icon is created.
     */
    static int icon(RecyclerView rows, int row) {
        return shadowOf(((ImageView) rows.getChildAt(row).findViewById(R.id.lesson_iconView)).getDrawable()).getCreatedFromResId();
    }
}
