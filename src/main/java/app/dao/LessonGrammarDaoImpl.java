/*
 * Looks up LessonGrammar rows whose lesson_grammar_tag equals a given tag, through the
 * RoomDatabase passed to the constructor. findByLessonGrammarTag binds the tag to the query's
 * single placeholder and runs it as a cursor. It finds each of the thirteen column positions once
 * by name, then copies every row's id and text fields into a new LessonGrammar. The finally block
 * always closes the cursor and returns the pooled statement, even when mapping throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.lesson.model.LessonGrammar;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LessonGrammarDaoImpl implements LessonGrammarDao {
  /**
   * Database used by every query in this class; set only by the constructor.
   */
  public final RoomDatabase __db;

  public LessonGrammarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LessonGrammar> findByLessonGrammarTag(String tag) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields. The grammar_order
    // value is only read here, not used for sorting.
    final String _sql = "SELECT `LessonGrammarModel`.`id` AS `id`, `LessonGrammarModel`.`grammar_title` AS `grammar_title`, `LessonGrammarModel`.`grammar_desc` AS `grammar_desc`, `LessonGrammarModel`.`grammar_ex_original_text1` AS `grammar_ex_original_text1`, `LessonGrammarModel`.`grammar_ex_translate_text1` AS `grammar_ex_translate_text1`, `LessonGrammarModel`.`grammar_ex_transliterate_text1` AS `grammar_ex_transliterate_text1`, `LessonGrammarModel`.`grammar_example_audio_url1` AS `grammar_example_audio_url1`, `LessonGrammarModel`.`grammar_ex_original_text2` AS `grammar_ex_original_text2`, `LessonGrammarModel`.`grammar_ex_translate_text2` AS `grammar_ex_translate_text2`, `LessonGrammarModel`.`grammar_ex_transliterate_text2` AS `grammar_ex_transliterate_text2`, `LessonGrammarModel`.`grammar_example_audio_url2` AS `grammar_example_audio_url2`, `LessonGrammarModel`.`grammar_order` AS `grammar_order`, `LessonGrammarModel`.`lesson_grammar_tag` AS `lesson_grammar_tag` FROM LessonGrammarModel WHERE lesson_grammar_tag =?";
    // One bind argument, matching the single ? in the query text; the placeholder index starts at
    // 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag is bound as SQL NULL. Because lesson_grammar_tag = NULL is never true in SQL,
    // that call returns an empty list rather than the rows whose tag is null.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // Rejects a call made inside a suspending transaction on this thread before any blocking read
    // starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All positions are resolved before the loop. A column absent from the result throws
      // IllegalArgumentException here, not partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_desc");
      final int _cursorIndexOfExOriginalText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_original_text1");
      final int _cursorIndexOfExTranslateText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_translate_text1");
      final int _cursorIndexOfExTransliterateText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_transliterate_text1");
      final int _cursorIndexOfExAudioUrl1 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_example_audio_url1");
      final int _cursorIndexOfExOriginalText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_original_text2");
      final int _cursorIndexOfExTranslateText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_translate_text2");
      final int _cursorIndexOfExTransliterateText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_ex_transliterate_text2");
      final int _cursorIndexOfExAudioUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_example_audio_url2");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_order");
      final int _cursorIndexOfLessonGrammarTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_grammar_tag");
      // Preallocated to the row count; no matches give an empty list, never null.
      final List<LessonGrammar> _result = new ArrayList<LessonGrammar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonGrammar _item;
        _item = new LessonGrammar();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.exOriginalText1 = _cursor.getString(_cursorIndexOfExOriginalText1);
        _item.exTranslateText1 = _cursor.getString(_cursorIndexOfExTranslateText1);
        _item.exTransliterateText1 = _cursor.getString(_cursorIndexOfExTransliterateText1);
        _item.exAudioUrl1 = _cursor.getString(_cursorIndexOfExAudioUrl1);
        _item.exOriginalText2 = _cursor.getString(_cursorIndexOfExOriginalText2);
        _item.exTranslateText2 = _cursor.getString(_cursorIndexOfExTranslateText2);
        _item.exTransliterateText2 = _cursor.getString(_cursorIndexOfExTransliterateText2);
        _item.exAudioUrl2 = _cursor.getString(_cursorIndexOfExAudioUrl2);
        // grammar_order is read as text, so a caller that sorts on it compares strings, where "10"
        // comes before "2".
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.lessonGrammarTag = _cursor.getString(_cursorIndexOfLessonGrammarTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first; then the statement goes back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
