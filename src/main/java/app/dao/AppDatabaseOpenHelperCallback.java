/*
 * Supplies Room's open-helper delegate for the lesson database: it creates, drops, opens and
 * checks the four tables LessonsCatalogueModel, LessonDialogueModel, LessonWordsModel and
 * LessonGrammarModel. RoomOpenHelper drives it. It calls createAllTables and then onCreate for a
 * new file, onPreMigrate and onPostMigrate around migrations, dropAllTables on a destructive
 * reset, and onValidateSchema to compare the live tables with the expected ones. The steps that
 * fan out to RoomDatabase.Callback objects read them through static getters on the
 * AppDataBase_Impl held in database. The CREATE statements and the TableInfo expectations describe
 * the same columns, so a change to one must be mirrored in the other.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanrazo.koreanbookbeginnercn.dao.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenHelperCallback extends RoomOpenHelper.Delegate {

    /**
     * Set once in the constructor and passed to each AppDataBase_Impl static helper called below.
     */
    public final AppDataBase_Impl database;

    /**
     * The int goes straight to RoomOpenHelper.Delegate as the schema version; the database
     * reference is only stored for later lifecycle calls.
     */
    public AppDatabaseOpenHelperCallback(AppDataBase_Impl appDataBase_impl, int i) {
        super(i);
        this.database = appDataBase_impl;
    }

    /**
     * Builds the schema on an empty database. Every table uses IF NOT EXISTS, so running this
     * again on a file that already has the tables leaves them and their rows untouched. In each
     * table only id is INTEGER NOT NULL and the primary key; every other column is nullable TEXT,
     * including the order and time columns, so their values are stored and compared as text.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {

        //课程目录表
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonsCatalogueModel` (`id` INTEGER NOT NULL, " +
                "`chapter` TEXT, " +
                "`lesson_image_url` TEXT, " +
                "`lesson_title` TEXT, " +
                "`lesson_grammar_title` TEXT, " +
                "`lesson_dialog_audio_url` TEXT, " +
                "`lesson_words_audio_url` TEXT, " +
                "`lesson_dialog_tag` TEXT, " +
                "`lesson_exercise_tag` TEXT, " +
                "`lesson_words_tag` TEXT, " +
                "`lesson_grammar_tag` TEXT, " +
                "PRIMARY KEY(`id`))");

        //课程对话表
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonDialogueModel` (`id` INTEGER NOT NULL, " +
                "`dialog_original_text` TEXT, " +
                "`dialog_translate_text` TEXT, " +
                "`dialog_transliterate_text` TEXT, " +
                "`dialog_start_time` TEXT, " +
                "`dialog_end_time` TEXT, " +
                "`role_flag` TEXT, " +
                "`dialog_order` TEXT, " +
                "`lesson_dialog_tag` TEXT, PRIMARY KEY(`id`))");

        //课程单词表
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonWordsModel` (`id` INTEGER NOT NULL, `lesson_words_tag` TEXT, `word_original_text` TEXT, `word_translate_text` TEXT, `word_transliterate_text` TEXT, `word_order` TEXT, `word_start_time` TEXT, `word_end_time` TEXT, PRIMARY KEY(`id`))");

        //课程语法表
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonGrammarModel` (`id` INTEGER NOT NULL, " +
                "`grammar_title` TEXT, " +
                "`grammar_desc` TEXT, " +
                "`grammar_ex_original_text1` TEXT, " +
                "`grammar_ex_translate_text1` TEXT, " +
                "`grammar_ex_transliterate_text1` TEXT, " +
                "`grammar_example_audio_url1` TEXT, " +
                "`grammar_ex_original_text2` TEXT, " +
                "`grammar_ex_translate_text2` TEXT, " +
                "`grammar_ex_transliterate_text2` TEXT, " +
                "`grammar_example_audio_url2` TEXT, " +
                "`grammar_order` TEXT, " +
                "`lesson_grammar_tag` TEXT, " +
                "PRIMARY KEY(`id`))");


        // Room keeps its bookkeeping in room_master_table, apart from the entity tables;
        // dropAllTables does not remove it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps at most one row under id 42 holding the schema identity hash.
        // RoomOpenHelper reads this row on later opens and compares it with the hash it was built
        // with, so this literal and the tables above must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8f5b19af53823f85b7018281b656bd4')");
    }

    /**
     * Removes the four entity tables, each guarded by IF EXISTS so a partly created file does not
     * fail here; room_master_table is kept. Room then rebuilds the tables through createAllTables.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LessonsCatalogueModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LessonDialogueModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LessonWordsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LessonGrammarModel`");
        // Callbacks are notified only after all four drops finish, and only when getCallbacks1
        // returns non-null. The count comes from getCallbacks2 and each callback from
        // getCallbacks4, from index 0 upward, and each receives onDestructiveMigration with the
        // same database.
        if (AppDataBase_Impl.getCallbacks1(database) != null) {
            int _size = AppDataBase_Impl.getCallbacks2(database).size();
            for (int _i = 0; _i < _size; _i ++) {
                RoomDatabase.Callback _callback = AppDataBase_Impl.getCallbacks4(database).get(_i);
                _callback.onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Runs after createAllTables on a newly created file and notifies each RoomDatabase.Callback
     * in list order; when getCallbacks5 returns null, nothing happens.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.getCallbacks5(database) != null) {
            int _size = AppDataBase_Impl.getCallbacks6(database).size();
            for (int _i = 0; _i < _size; _i ++) {
                RoomDatabase.Callback _callback = AppDataBase_Impl.getCallbacks7(database).get(_i);
                _callback.onCreate(_db);
            }
        }
    }

    /**
     * Runs on every open, whether after creation, after migration or with an unchanged schema.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored on the owner and its invalidation tracker initialised before any
        // callback runs, so each callback's onOpen comes after that setup.
        AppDataBase_Impl.setDatabase(database, _db);
        AppDataBase_Impl.initInvalidationTracker(database, _db);
        // Uses the same null check and index loop as onCreate, reading the list through
        // getCallbacks8, getCallbacks9 and getCallbacks3 in turn.
        if (AppDataBase_Impl.getCallbacks8(database) != null) {
            int _size = AppDataBase_Impl.getCallbacks9(database).size();
            for (int _i = 0; _i < _size; _i ++) {
                RoomDatabase.Callback _callback = AppDataBase_Impl.getCallbacks3(database).get(_i);
                _callback.onOpen(_db);
            }
        }
    }

    /**
     * Drops Room's FTS sync triggers before migrations run, so migration SQL cannot fire them;
     * none of the tables created here is an FTS table.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
        //NOTHING
    }

    /**
     * Checks the four tables one by one in creation order and returns at the first mismatch, so a
     * mismatch in LessonsCatalogueModel means the later tables are not checked. A valid result
     * comes only when all four match. For each table it builds the expected TableInfo from
     * hand-written columns, reads the real one with TableInfo.read, and compares the two with
     * equals.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 equals the table's column count. TableInfo.Column takes the name, type,
        // not-null flag, primary-key position, default value and origin. Only id has not-null true
        // and position 1; every other column has false and 0, mirroring the CREATE TABLE text.
        final HashMap<String, TableInfo.Column> _columnsLessonsCatalogueModel = new HashMap<String, TableInfo.Column>(11);
        _columnsLessonsCatalogueModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_image_url", new TableInfo.Column("lesson_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_title", new TableInfo.Column("lesson_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_grammar_title", new TableInfo.Column("lesson_grammar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_dialog_audio_url", new TableInfo.Column("lesson_dialog_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_words_audio_url", new TableInfo.Column("lesson_words_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_dialog_tag", new TableInfo.Column("lesson_dialog_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_exercise_tag", new TableInfo.Column("lesson_exercise_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_words_tag", new TableInfo.Column("lesson_words_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsCatalogueModel.put("lesson_grammar_tag", new TableInfo.Column("lesson_grammar_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the CREATE statements declare neither;
        // adding an index to a table would need a matching entry here, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonsCatalogueModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonsCatalogueModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonsCatalogueModel = new TableInfo("LessonsCatalogueModel", _columnsLessonsCatalogueModel, _foreignKeysLessonsCatalogueModel, _indicesLessonsCatalogueModel);
        final TableInfo _existingLessonsCatalogueModel = TableInfo.read(_db, "LessonsCatalogueModel");
        // Example: if the live table lacks lesson_exercise_tag, or has chapter typed INTEGER,
        // equals is false and the result below carries both table descriptions.
        if (!_infoLessonsCatalogueModel.equals(_existingLessonsCatalogueModel)) {
            // RoomOpenHelper turns a false result into an exception whose message includes this
            // text, the expected TableInfo and the one found.
            return new RoomOpenHelper.ValidationResult(false, "LessonsCatalogueModel(com.lanrazo.koreanbookbeginnercn.model.LessonsCatalogueModel).\n"
                    + " Expected:\n" + _infoLessonsCatalogueModel + "\n"
                    + " Found:\n" + _existingLessonsCatalogueModel);
        }
        // Same pattern for LessonDialogueModel, with nine columns matching the map capacity.
        final HashMap<String, TableInfo.Column> _columnsLessonDialogueModel = new HashMap<String, TableInfo.Column>(9);
        _columnsLessonDialogueModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_original_text", new TableInfo.Column("dialog_original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_translate_text", new TableInfo.Column("dialog_translate_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_transliterate_text", new TableInfo.Column("dialog_transliterate_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_start_time", new TableInfo.Column("dialog_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_end_time", new TableInfo.Column("dialog_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("role_flag", new TableInfo.Column("role_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("dialog_order", new TableInfo.Column("dialog_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDialogueModel.put("lesson_dialog_tag", new TableInfo.Column("lesson_dialog_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonDialogueModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonDialogueModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonDialogueModel = new TableInfo("LessonDialogueModel", _columnsLessonDialogueModel, _foreignKeysLessonDialogueModel, _indicesLessonDialogueModel);
        final TableInfo _existingLessonDialogueModel = TableInfo.read(_db, "LessonDialogueModel");
        if (!_infoLessonDialogueModel.equals(_existingLessonDialogueModel)) {
            return new RoomOpenHelper.ValidationResult(false, "LessonDialogueModel(com.lanrazo.koreanbookbeginnercn.model.LessonDialogueModel).\n"
                    + " Expected:\n" + _infoLessonDialogueModel + "\n"
                    + " Found:\n" + _existingLessonDialogueModel);
        }
        // LessonWordsModel has eight columns. Their put order does not matter, because TableInfo
        // holds columns in a map keyed by name.
        final HashMap<String, TableInfo.Column> _columnsLessonWordsModel = new HashMap<String, TableInfo.Column>(8);
        _columnsLessonWordsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("lesson_words_tag", new TableInfo.Column("lesson_words_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_original_text", new TableInfo.Column("word_original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_translate_text", new TableInfo.Column("word_translate_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_transliterate_text", new TableInfo.Column("word_transliterate_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_order", new TableInfo.Column("word_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_start_time", new TableInfo.Column("word_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonWordsModel.put("word_end_time", new TableInfo.Column("word_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonWordsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonWordsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonWordsModel = new TableInfo("LessonWordsModel", _columnsLessonWordsModel, _foreignKeysLessonWordsModel, _indicesLessonWordsModel);
        final TableInfo _existingLessonWordsModel = TableInfo.read(_db, "LessonWordsModel");
        if (!_infoLessonWordsModel.equals(_existingLessonWordsModel)) {
            return new RoomOpenHelper.ValidationResult(false, "LessonWordsModel(com.lanrazo.koreanbookbeginnercn.model.LessonWordsModel).\n"
                    + " Expected:\n" + _infoLessonWordsModel + "\n"
                    + " Found:\n" + _existingLessonWordsModel);
        }
        // LessonGrammarModel has thirteen columns: id, title, description, order, tag, and two
        // groups of four example fields suffixed 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsLessonGrammarModel = new HashMap<String, TableInfo.Column>(13);
        _columnsLessonGrammarModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_title", new TableInfo.Column("grammar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_desc", new TableInfo.Column("grammar_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_original_text1", new TableInfo.Column("grammar_ex_original_text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_translate_text1", new TableInfo.Column("grammar_ex_translate_text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_transliterate_text1", new TableInfo.Column("grammar_ex_transliterate_text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_example_audio_url1", new TableInfo.Column("grammar_example_audio_url1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_original_text2", new TableInfo.Column("grammar_ex_original_text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_translate_text2", new TableInfo.Column("grammar_ex_translate_text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_ex_transliterate_text2", new TableInfo.Column("grammar_ex_transliterate_text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_example_audio_url2", new TableInfo.Column("grammar_example_audio_url2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("grammar_order", new TableInfo.Column("grammar_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonGrammarModel.put("lesson_grammar_tag", new TableInfo.Column("lesson_grammar_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonGrammarModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonGrammarModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonGrammarModel = new TableInfo("LessonGrammarModel", _columnsLessonGrammarModel, _foreignKeysLessonGrammarModel, _indicesLessonGrammarModel);
        final TableInfo _existingLessonGrammarModel = TableInfo.read(_db, "LessonGrammarModel");
        if (!_infoLessonGrammarModel.equals(_existingLessonGrammarModel)) {
            return new RoomOpenHelper.ValidationResult(false, "LessonGrammarModel(com.lanrazo.koreanbookbeginnercn.model.LessonGrammarModel).\n"
                    + " Expected:\n" + _infoLessonGrammarModel + "\n"
                    + " Found:\n" + _existingLessonGrammarModel);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
