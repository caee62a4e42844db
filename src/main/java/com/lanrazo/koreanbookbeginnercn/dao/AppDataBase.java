/*
 * Declares the Room database over four lesson tables and hands out one shared instance per
 * process. The instance is built on first request from a database file shipped in the app's
 * assets. Callers take DAOs from it by getter; note that getCatalogueDao returns a
 * LessonDialogueDao, getDialogueDao a LessonGrammarDao and getGrammarDao a LessonCatalogueDao.
 */
package com.lanrazo.koreanbookbeginnercn.dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.LessonCatalogueDao;
import app.dao.LessonDialogueDao;
import app.dao.LessonGrammarDao;
import app.dao.LessonWordsDao;
import app.lesson.model.LessonDialogue;
import app.lesson.model.LessonGrammar;
import app.lesson.model.LessonWords;
import app.lesson.model.LessonsCatalogue;

@Database(entities = {LessonsCatalogue.class, LessonDialogue.class, LessonWords.class, LessonGrammar.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {
    public abstract LessonDialogueDao getCatalogueDao();
    public abstract LessonGrammarDao getDialogueDao();
    public abstract LessonCatalogueDao getGrammarDao();
    public abstract LessonWordsDao getWordsDao();
    // Volatile so that a thread reading it outside the lock in getInstance sees a fully built
    // instance.
    public static volatile AppDataBase instance;
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database.
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity. Room
                    // copies the asset into "sample.db" only when that file does not yet exist, so
                    // later launches reuse the copy on the device.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "sample.db")
                            .createFromAsset("database/koreanbookbeginner.db")
                            .build();
                    Log.i("AppDataBase", "instance create" + instance);
                }
            }
        }
        return instance;
    }
}
