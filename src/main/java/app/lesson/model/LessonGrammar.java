/*
 * Room maps each row of table LessonGrammarModel onto one grammar point: a title, a description
 * and two worked examples. Each example is a set of four columns sharing a suffix, 1 or 2, that
 * hold the original text, translation, transliteration and an audio URL. Fields are public so Room
 * can fill them, and the getters only read them.
 */
package app.lesson.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LessonGrammarModel")
public class LessonGrammar {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    /**
     * This has the same column name as LessonsCatalogue.grammarTag.
     */
    @ColumnInfo(name = "lesson_grammar_tag")
    public String lessonGrammarTag;

    @ColumnInfo(name = "grammar_title")
    public String title;

    @ColumnInfo(name = "grammar_desc")
    public String description;

    @ColumnInfo(name = "grammar_ex_original_text1")
    public String exOriginalText1;

    @ColumnInfo(name = "grammar_ex_translate_text1")
    public String exTranslateText1;

    @ColumnInfo(name = "grammar_ex_transliterate_text1")
    public String exTransliterateText1;

    @ColumnInfo(name = "grammar_example_audio_url1")
    public String exAudioUrl1;

    /**
     * The second example's four columns mirror the first set and are filled independently of it.
     * As plain String columns, any of them can hold null.
     */
    @ColumnInfo(name = "grammar_ex_original_text2")
    public String exOriginalText2;

    @ColumnInfo(name = "grammar_ex_translate_text2")
    public String exTranslateText2;

    @ColumnInfo(name = "grammar_ex_transliterate_text2")
    public String exTransliterateText2;

    @ColumnInfo(name = "grammar_example_audio_url2")
    public String exAudioUrl2;

    /**
     * The order is kept as text, as in the other lesson entities.
     */
    @ColumnInfo(name = "grammar_order")
    public String order;

    public String getExOriginalText1() {
        return exOriginalText1;
    }

    public String getExOriginalText2() {
        return exOriginalText2;
    }

    public String getExTranslateText1() {
        return exTranslateText1;
    }

    public String getExTranslateText2() {
        return exTranslateText2;
    }

    public String getExTransliterateText1() {
        return exTransliterateText1;
    }

    public String getExTransliterateText2() {
        return exTransliterateText2;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
