/*
 * Room DAO contract that returns every LessonGrammarModel row whose lesson_grammar_tag equals the
 * given tag.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.lesson.model.LessonGrammar;

import java.util.List;

@Dao
public interface LessonGrammarDao {

    @Query("SELECT * FROM LessonGrammarModel WHERE lesson_grammar_tag =:lessonGrammarTag")
    List<LessonGrammar> findByLessonGrammarTag(String lessonGrammarTag);
}
