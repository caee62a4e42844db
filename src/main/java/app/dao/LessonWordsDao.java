/*
 * Declares a lookup of LessonWords rows whose lesson_words_tag equals the tag passed in as a bound
 * parameter.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.model.LessonWords;

import java.util.List;

@Dao
public interface LessonWordsDao {

    @Query("SELECT * FROM LessonWordsModel WHERE lesson_words_tag =:lessonWordsTag")
    List<LessonWords> getWordsByTag(String lessonWordsTag);

}
