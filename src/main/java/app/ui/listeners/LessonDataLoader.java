/*
 * Loads a lesson's three content lists from the database off the UI thread and hands them to the
 * pager adapter. Each query uses the activity's lessonTag and writes its result straight into a
 * public activity field. Afterwards one setData call with all three lists is posted back to the UI
 * thread. Because these fields are shared with the activity, the UI side should not rely on them
 * until that posted call has run.
 */
package app.ui.listeners;

import android.util.Log;

import app.dao.LessonDialogueDao;
import app.dao.LessonGrammarDao;
import app.dao.LessonWordsDao;
import app.lesson.model.LessonDialogue;
import app.lesson.model.LessonGrammar;
import app.lesson.model.LessonWords;
import com.lanrazo.koreanbookbeginnercn.activity.LessonDetailActivity;
import com.lanrazo.koreanbookbeginnercn.dao.AppDataBase;

public class LessonDataLoader implements Runnable {

    public final LessonDetailActivity activity;

    public LessonDataLoader(LessonDetailActivity lessonDetailActivity) {
        this.activity = lessonDetailActivity;
    }

    @Override
    public void run() {
        try {
            // AppDataBase.getInstance is called with the activity as context for each DAO. A null
            // list from a query is only skipped in the logging loop, not replaced.
            LessonDialogueDao lessonDialogueDao = AppDataBase.getInstance(activity).getCatalogueDao();
            activity.lessonList = lessonDialogueDao.findByLessonDialogTag(activity.lessonTag);
            if (activity.lessonList != null) {
                for (LessonDialogue item : activity.lessonList) {
                    Log.i("LessonsCatalogueDao", "item=" + item);
                }
            }
            // getDialogueDao is typed as returning LessonGrammarDao, and its rows are stored in
            // vocabularyList.
            LessonGrammarDao lessonGrammarDao = AppDataBase.getInstance(activity).getDialogueDao();
            activity.vocabularyList = lessonGrammarDao.findByLessonGrammarTag(activity.lessonTag);
            if (activity.vocabularyList != null) {
                for (LessonGrammar item : activity.vocabularyList) {
                    Log.i("lessonGrammarDao", "item=" + item);
                }
            }
            LessonWordsDao lessonWordsDao = AppDataBase.getInstance(activity).getWordsDao();
            // Word rows go into grammarList, so setData receives the lists in the order dialogue,
            // grammar, words.
            activity.grammarList = lessonWordsDao.getWordsByTag(activity.lessonTag);
            if (activity.grammarList != null) {
                for (LessonWords item : activity.grammarList) {
                }
            }
            // Adapter changes belong on the main thread, so setData is posted with runOnUiThread.
            // The lambda reads the fields when it runs, so a null list reaches setData as null.
            activity.runOnUiThread(() -> activity.pagerAdapter.setData(activity.lessonList, activity.vocabularyList, activity.grammarList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
