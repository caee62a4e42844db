/*
 * Loads the whole LessonsCatalogueModel table as a list of LessonsCatalogue objects, using the
 * RoomDatabase passed to the constructor. getAll takes a statement, runs it as a cursor and finds
 * each column's position by name once. It then copies every row into a new object. The finally
 * block closes the cursor and releases the statement whether the mapping succeeds or throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.lesson.model.LessonsCatalogue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LessonCatalogueDaoImpl implements LessonCatalogueDao {
  /**
   * Database that every query here runs against; the constructor sets it once.
   */
  public final RoomDatabase __db;

  public LessonCatalogueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LessonsCatalogue> getAll() {
    // Each column is listed with an alias, so the names looked up below match the result even
    // though the interface's query is SELECT *.
    final String _sql = "SELECT `LessonsCatalogueModel`.`id` AS `id`, `LessonsCatalogueModel`.`chapter` AS `chapter`, `LessonsCatalogueModel`.`lesson_image_url` AS `lesson_image_url`, `LessonsCatalogueModel`.`lesson_title` AS `lesson_title`, `LessonsCatalogueModel`.`lesson_grammar_title` AS `lesson_grammar_title`, `LessonsCatalogueModel`.`lesson_dialog_audio_url` AS `lesson_dialog_audio_url`, `LessonsCatalogueModel`.`lesson_words_audio_url` AS `lesson_words_audio_url`, `LessonsCatalogueModel`.`lesson_dialog_tag` AS `lesson_dialog_tag`, `LessonsCatalogueModel`.`lesson_exercise_tag` AS `lesson_exercise_tag`, `LessonsCatalogueModel`.`lesson_words_tag` AS `lesson_words_tag`, `LessonsCatalogueModel`.`lesson_grammar_tag` AS `lesson_grammar_tag` FROM LessonsCatalogueModel";
    // Zero arguments, because the query has no placeholders. The statement is taken from Room's
    // pool and must be returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is inside a suspending transaction, so this blocking read is
    // not mixed into one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop. A column missing from the result throws
      // IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_title");
      final int _cursorIndexOfGrammarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_grammar_title");
      final int _cursorIndexOfDialogAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_dialog_audio_url");
      final int _cursorIndexOfWordsAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_words_audio_url");
      final int _cursorIndexOfDialogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_dialog_tag");
      final int _cursorIndexOfExerciseTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_exercise_tag");
      final int _cursorIndexOfWordsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_words_tag");
      final int _cursorIndexOfGrammarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_grammar_tag");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<LessonsCatalogue> _result = new ArrayList<LessonsCatalogue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonsCatalogue _item;
        _item = new LessonsCatalogue();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.chapter = _cursor.getString(_cursorIndexOfChapter);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.grammarTitle = _cursor.getString(_cursorIndexOfGrammarTitle);
        _item.dialogAudioUrl = _cursor.getString(_cursorIndexOfDialogAudioUrl);
        _item.wordsAudioUrl = _cursor.getString(_cursorIndexOfWordsAudioUrl);
        _item.dialogTag = _cursor.getString(_cursorIndexOfDialogTag);
        _item.exerciseTag = _cursor.getString(_cursorIndexOfExerciseTag);
        _item.wordsTag = _cursor.getString(_cursorIndexOfWordsTag);
        _item.grammarTag = _cursor.getString(_cursorIndexOfGrammarTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
