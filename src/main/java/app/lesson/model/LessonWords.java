/*
 * Room maps each row of table LessonWordsModel onto one vocabulary word and the time span it
 * covers in the lesson's words audio. Unlike the dialogue and grammar entities it also has
 * setters, so instances can be filled in code as well as by Room. toString prints every column for
 * logging. WordsItemClickListener and WordsProgressHandler read the tag and the times.
 */
package app.lesson.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LessonWordsModel")
public class LessonWords {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    /**
     * WordsItemClickListener reads this through getTag to build the words audio path.
     */
    @ColumnInfo(name = "lesson_words_tag")
    public String tag;

    /**
     * DateUtil.parseDuration parses both times. WordsProgressHandler treats both ends of the span
     * as exclusive, so a position exactly on a boundary does not match this word.
     */
    @ColumnInfo(name = "word_start_time")
    public String startTime;

    @ColumnInfo(name = "word_end_time")
    public String endTime;

    @ColumnInfo(name = "word_original_text")
    public String originalText;

    @ColumnInfo(name = "word_translate_text")
    public String translateText;

    @ColumnInfo(name = "word_transliterate_text")
    public String transliterateText;

    @ColumnInfo(name = "word_order")
    public String order;

    public String getEndTime() {
        return endTime;
    }

    public String getOriginalText() {
        return originalText;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String wordsTag) {
        this.tag = wordsTag;
    }

    /**
     * The labels in the output differ from the field names (wordsTag, wordOrder), and null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "LessonWordsModel{" +
                "id=" + id +
                ", wordsTag='" + tag + '\'' +
                ", originalText='" + originalText + '\'' +
                ", translateText='" + translateText + '\'' +
                ", transliterateText='" + transliterateText + '\'' +
                ", wordOrder='" + order + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setTransliterateText(String transliterateText) {
        this.transliterateText = transliterateText;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
