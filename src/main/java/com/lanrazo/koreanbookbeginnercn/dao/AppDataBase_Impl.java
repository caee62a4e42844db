/*
 * Concrete Room database for AppDataBase that builds the SQLite open helper, the table-change
 * tracker and the four DAO objects. createOpenHelper wires a RoomOpenHelper to an
 * AppDatabaseOpenHelperCallback holding this instance. That callback can use the static accessors
 * here to reach the protected callback list, set the open database and start the tracker. Each DAO
 * getter creates its implementation once under this instance's lock, then returns the cached
 * object from a volatile field. clearAllTables empties all four tables in one transaction.
 */
package com.lanrazo.koreanbookbeginnercn.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppDatabaseOpenHelperCallback;
import app.dao.LessonCatalogueDao;
import app.dao.LessonCatalogueDaoImpl;
import app.dao.LessonDialogueDao;
import app.dao.LessonDialogueDaoImpl;
import app.dao.LessonGrammarDao;
import app.dao.LessonGrammarDaoImpl;
import app.dao.LessonWordsDao;
import app.dao.LessonWordsDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is written once by the getter of the same name; the name follows the getter,
  // not the DAO type it stores.
  public volatile LessonDialogueDao catalogueDao;

  public volatile LessonGrammarDao dialogueDao;

  public volatile LessonCatalogueDao grammarDao;

  public volatile LessonWordsDao wordsDao;

  // Accessors to the protected callback list, used by the open-helper delegate
  public static List<RoomDatabase.Callback> getCallbacks1(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  // Each numbered getCallbacks accessor returns the same impl.mCallbacks list unchanged; only the
  // names differ.
  public static List<RoomDatabase.Callback> getCallbacks2(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks4(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks5(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks6(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks7(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks8(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks9(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks3(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the four deletes all or nothing: if one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LessonsCatalogueModel`");
      _db.execSQL("DELETE FROM `LessonDialogueModel`");
      _db.execSQL("DELETE FROM `LessonWordsModel`");
      _db.execSQL("DELETE FROM `LessonGrammarModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after success or rollback. It forces a full checkpoint so the write-ahead
      // log is folded into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction, such
      // as one the caller began, is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, both maps are empty; observers can watch only the four
    // table names passed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LessonsCatalogueModel","LessonDialogueModel","LessonWordsModel","LessonGrammarModel");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings are the identity hash and legacy hash that RoomOpenHelper compares with
    // those stored in the opened file, and 1 matches the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenHelperCallback(this, 1), "e8f5b19af53823f85b7018281b656bd4", "aab0ed72e8dd9c29cd55213035b7b3cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper comes from whichever factory the database builder configured, using the name and
    // callback set just above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lets the open-helper callback store the opened database in the protected mDatabase field, and
  // returns it unchanged.
  public static SupportSQLiteDatabase setDatabase(AppDataBase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  // Exposes the protected tracker setup so the callback can run it against the database once it is
  // open.
  public static void initInvalidationTracker(AppDataBase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public LessonDialogueDao getCatalogueDao() {
    // Once the DAO exists, the volatile read returns it without taking the lock.
    if (catalogueDao != null) {
      return catalogueDao;
    } else {
      // All four getters lock on this instance. The null check repeated inside the lock ensures
      // only one LessonDialogueDaoImpl is ever made.
      synchronized(this) {
        if(catalogueDao == null) {
          catalogueDao = new LessonDialogueDaoImpl(this);
        }
        return catalogueDao;
      }
    }
  }

  @Override
  public LessonGrammarDao getDialogueDao() {
    // Same lazy, locked creation as getCatalogueDao; this field holds the grammar DAO.
    if (dialogueDao != null) {
      return dialogueDao;
    } else {
      synchronized(this) {
        if(dialogueDao == null) {
          dialogueDao = new LessonGrammarDaoImpl(this);
        }
        return dialogueDao;
      }
    }
  }

  @Override
  public LessonCatalogueDao getGrammarDao() {
    // Same pattern; this field holds the catalogue DAO.
    if (grammarDao != null) {
      return grammarDao;
    } else {
      synchronized(this) {
        if(grammarDao == null) {
          grammarDao = new LessonCatalogueDaoImpl(this);
        }
        return grammarDao;
      }
    }
  }

  @Override
  public LessonWordsDao getWordsDao() {
    // Same pattern for the words DAO.
    if (wordsDao != null) {
      return wordsDao;
    } else {
      synchronized(this) {
        if(wordsDao == null) {
          wordsDao = new LessonWordsDaoImpl(this);
        }
        return wordsDao;
      }
    }
  }
}
