/*
 * Room maps each row of table LessonsCatalogueModel onto one entry of the lesson list: a chapter,
 * titles, two audio URLs and four tags that name the lesson's dialogue, exercise, words and
 * grammar data. LessonsCatalogueLoader reads all rows and rewrites imageUrl. A long-press in the
 * list passes title and dialogTag to LessonDetailActivity.
 */
package app.lesson.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LessonsCatalogueModel")
public class LessonsCatalogue {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "chapter")
    public String chapter;

    /**
     * After loading, this holds a drawable resource id as decimal text, not a URL.
     * Resources.getIdentifier gives 0 when no drawable has that name, so a missing image becomes
     * "0".
     */
    @ColumnInfo(name = "lesson_image_url")
    public String imageUrl;

    @ColumnInfo(name = "lesson_title")
    public String title;

    @ColumnInfo(name = "lesson_grammar_title")
    public String grammarTitle;

    @ColumnInfo(name = "lesson_dialog_audio_url")
    public String dialogAudioUrl;

    @ColumnInfo(name = "lesson_words_audio_url")
    public String wordsAudioUrl;

    /**
     * This is used as the drawable name for the lesson image and as the lessonTag extra when the
     * lesson opens.
     */
    @ColumnInfo(name = "lesson_dialog_tag")
    public String dialogTag;

    @ColumnInfo(name = "lesson_exercise_tag")
    public String exerciseTag;

    @ColumnInfo(name = "lesson_words_tag")
    public String wordsTag;

    @ColumnInfo(name = "lesson_grammar_tag")
    public String grammarTag;

    public String getChapter() {
        return chapter;
    }

    public String getDialogTag() {
        return dialogTag;
    }

    public String getGrammarTitle() {
        return grammarTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The labels here differ from the field names, for example chapterTitle for chapter, and null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "LessonsCatalogueModel{" +
                "id=" + id +
                ", chapterTitle='" + chapter + '\'' +
                ", lessonImage='" + imageUrl + '\'' +
                ", lessonTitle='" + title + '\'' +
                ", lessonGrammarTitle='" + grammarTitle + '\'' +
                ", lessonDialogueAudioUrl='" + dialogAudioUrl + '\'' +
                ", lessonWordsAudioUrl='" + wordsAudioUrl + '\'' +
                ", lessonDialogTag='" + dialogTag + '\'' +
                ", lessonExerciseTag='" + exerciseTag + '\'' +
                ", lessonWordsTag='" + wordsTag + '\'' +
                ", lessonGrammarTag='" + grammarTag + '\'' +
                '}';
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
