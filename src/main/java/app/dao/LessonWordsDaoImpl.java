/*
 * Fetches the LessonWords rows for one lesson_words_tag, through the RoomDatabase passed to the
 * constructor. getWordsByTag binds the tag, runs the query as a cursor and finds the eight column
 * positions once. It then builds one LessonWords per row, setting id directly and the text fields
 * through setters. The cursor and statement are released in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.lesson.model.LessonWords;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LessonWordsDaoImpl implements LessonWordsDao {
  /**
   * Database every lookup here runs against; assigned once by the constructor.
   */
  public final RoomDatabase __db;

  public LessonWordsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LessonWords> getWordsByTag(String lessonWordsTag) {
    // No ORDER BY, so the list is not sorted by word_order; callers that need that sequence must
    // sort the list themselves.
    final String _sql = "SELECT `LessonWordsModel`.`id` AS `id`, `LessonWordsModel`.`lesson_words_tag` AS `lesson_words_tag`, `LessonWordsModel`.`word_original_text` AS `word_original_text`, `LessonWordsModel`.`word_translate_text` AS `word_translate_text`, `LessonWordsModel`.`word_transliterate_text` AS `word_transliterate_text`, `LessonWordsModel`.`word_order` AS `word_order`, `LessonWordsModel`.`word_start_time` AS `word_start_time`, `LessonWordsModel`.`word_end_time` AS `word_end_time` FROM LessonWordsModel WHERE lesson_words_tag =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds SQL NULL, and lesson_words_tag = NULL matches no row, so the result is an
    // empty list.
    if (lessonWordsTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonWordsTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_words_tag");
      final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "word_original_text");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "word_translate_text");
      final int _cursorIndexOfTransliterateText = CursorUtil.getColumnIndexOrThrow(_cursor, "word_transliterate_text");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "word_order");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "word_start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "word_end_time");
      // Starts at the cursor's row count; no matching rows give an empty list, never null.
      final List<LessonWords> _result = new ArrayList<LessonWords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonWords _item;
        _item = new LessonWords();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Values go through the setters rather than direct field writes, so any logic in those
        // setters runs for every row.
        _item.setTag(_cursor.getString(_cursorIndexOfTag));
        _item.setOriginalText(_cursor.getString(_cursorIndexOfOriginalText));
        _item.setTranslateText(_cursor.getString(_cursorIndexOfTranslateText));
        _item.setTransliterateText(_cursor.getString(_cursorIndexOfTransliterateText));
        _item.setOrder(_cursor.getString(_cursorIndexOfOrder));
        // Start and end times are read as strings; the caller must convert them before doing any
        // timing arithmetic.
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, so a mapping exception still closes the cursor and returns the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
