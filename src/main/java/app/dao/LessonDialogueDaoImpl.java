/*
 * Implements the LessonDialogueDao query by hand. It binds the tag, runs the query through Room,
 * maps each row onto a new LessonDialogue, and then closes the cursor and releases the pooled
 * statement.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.lesson.model.LessonDialogue;

import java.util.ArrayList;
import java.util.List;

public final class LessonDialogueDaoImpl implements LessonDialogueDao {
    /**
     * Room database the query runs against; it is never replaced after construction.
     */
    public final RoomDatabase db;

    public LessonDialogueDaoImpl(RoomDatabase __db) {
        this.db = __db;
    }

    @Override
    public List<LessonDialogue> findByLessonDialogTag(String lessonDialogTag) {
        // Columns are listed explicitly with aliases, so the cursor carries the exact names looked
        // up below.
        final String _sql = "SELECT `LessonDialogueModel`.`id` AS `id`, `LessonDialogueModel`.`dialog_original_text` AS `dialog_original_text`, `LessonDialogueModel`.`dialog_translate_text` AS `dialog_translate_text`, `LessonDialogueModel`.`dialog_transliterate_text` AS `dialog_transliterate_text`, `LessonDialogueModel`.`dialog_start_time` AS `dialog_start_time`, `LessonDialogueModel`.`dialog_end_time` AS `dialog_end_time`, `LessonDialogueModel`.`role_flag` AS `role_flag`, `LessonDialogueModel`.`dialog_order` AS `dialog_order`, `LessonDialogueModel`.`lesson_dialog_tag` AS `lesson_dialog_tag` FROM LessonDialogueModel WHERE lesson_dialog_tag =?";
        // Takes a pooled statement sized for one bind argument; it is handed back by release in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null tag is bound as SQL NULL. Because = NULL never matches in SQL, the method then
        // returns an empty list.
        if (lessonDialogTag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lessonDialogTag);
        }
        // Throws if called inside a suspending transaction, where this blocking query must not
        // run.
        db.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each lookup throws if its column is absent, so a renamed column fails here instead
            // of filling the wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOriginalText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_original_text");
            final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_translate_text");
            final int _cursorIndexOfTransliterateText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_transliterate_text");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_end_time");
            final int _cursorIndexOfRoleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "role_flag");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_order");
            final int _cursorIndexOfLessonTag = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_dialog_tag");
            // Presized from the row count. With no matching rows the list is empty, not null.
            final List<LessonDialogue> _result = new ArrayList<LessonDialogue>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LessonDialogue _item;
                _item = new LessonDialogue();
                // id is read with getInt because the column is NOT NULL; the TEXT fields come back
                // as null Strings where the row holds SQL NULL.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.originalText = _cursor.getString(_cursorIndexOfOriginalText);
                _item.translateText = _cursor.getString(_cursorIndexOfTranslateText);
                _item.transliterateText = _cursor.getString(_cursorIndexOfTransliterateText);
                _item.startTime = _cursor.getString(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
                _item.roleFlag = _cursor.getString(_cursorIndexOfRoleFlag);
                _item.order = _cursor.getString(_cursorIndexOfOrder);
                _item.lessonTag = _cursor.getString(_cursorIndexOfLessonTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, including an exception from the column lookups.
            _cursor.close();
            _statement.release();
        }
    }
}
