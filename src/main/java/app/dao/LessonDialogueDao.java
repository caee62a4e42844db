/*
 * Room DAO contract that returns every LessonDialogueModel row whose lesson_dialog_tag equals the
 * given tag.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.model.LessonDialogue;

import java.util.List;

@Dao
public interface LessonDialogueDao {

    @Query("SELECT * FROM LessonDialogueModel WHERE lesson_dialog_tag =:lessonDialogTag")
    List<LessonDialogue> findByLessonDialogTag(String lessonDialogTag);

}
