/*
 * Room maps each row of table LessonDialogueModel onto one dialogue line of a lesson, filling the
 * public fields directly, and the getters only read them. DialogueItemClickListener and
 * DialogueProgressHandler turn the start and end times into playback positions through
 * DateUtil.parseDuration, so both strings must stay in a form that method accepts.
 */
package app.lesson.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LessonDialogueModel")
public class LessonDialogue {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    /**
     * A long-press on the line sends this tag as the audio path. The catalogue's dialogTag uses
     * the same column name.
     */
    @ColumnInfo(name = "lesson_dialog_tag")
    public String lessonTag;

    @ColumnInfo(name = "dialog_start_time")
    public String startTime;

    @ColumnInfo(name = "dialog_end_time")
    public String endTime;

    @ColumnInfo(name = "dialog_original_text")
    public String originalText;

    @ColumnInfo(name = "dialog_translate_text")
    public String translateText;

    @ColumnInfo(name = "dialog_transliterate_text")
    public String transliterateText;

    @ColumnInfo(name = "role_flag")
    public String roleFlag;

    @ColumnInfo(name = "dialog_order")
    public String order;

    public String getEndTime() {
        return endTime;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getLessonTag() {
        return lessonTag;
    }

    public String getRoleFlag() {
        return roleFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTranslateText() {
        return translateText;
    }

    public String getTransliterateText() {
        return transliterateText;
    }
}
