/*
 * Implements the app's Room database: it describes six tables, creates them when the file is new,
 * checks an existing file's schema against the expected columns, and empties or drops the tables
 * on request. createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite helper
 * factory, and the delegate's create, open and migration callbacks pass on to any registered
 * RoomDatabase.Callback. Each DAO accessor lazily builds one Impl bound to this database and
 * caches it in a volatile field under double-checked locking, so callers of one database share one
 * DAO. createInvalidationTracker lists the same table names so observers hear of writes.
 * clearAllTables must run off the main thread.
 */
package com.melbetro.translatealllanguage.persistance.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.LanguageCDao;
import dao.LanguageCDaoImpl;
import dao.LangEntity2Dao;
import dao.LangEntity2DaoImpl;
import dao.LangSDao;
import dao.TransMultiDao;
import dao.TransMultiDaoImpl;
import dao.TransSDao;
import dao.TransSDaoImpl;
import dao.TransVDao;
import dao.TransVDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Cache for historyDao(). It stays null until the first call, which sets it once under the
    // lock; volatile makes that write visible to the unlocked first check on other threads.
    public volatile TransSDaoImpl transSDao;

    // Cache for languageDao(), filled the same way.
    public volatile LangEntity2DaoImpl langEntity2Dao;

    // Cache for multiLanguageDao(), filled the same way.
    public volatile LanguageCDaoImpl languageCDao;

    // Cache for voiceDao(), filled the same way.
    public volatile TransVDaoImpl transVDao;

    // Cache for multiTranslationDao(), filled the same way.
    public volatile TransMultiDaoImpl transMultiDao;

    // Builds the helper that Room opens connections through. The schema logic lives in the
    // anonymous delegate, and the returned helper comes from whichever factory the configuration
    // holds.
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1. The two hash strings after the delegate are the
        // identity and legacy hashes that RoomOpenHelper compares with the value stored in
        // room_master_table when the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs when a new file is created, and again after dropAllTables during a destructive
            // migration. IF NOT EXISTS keeps each statement harmless when a table is already
            // present. Each id is an AUTOINCREMENT integer key. Every column is NOT NULL except
            // the text columns of LangEntity2 and LanguageCEntity, and onValidateSchema expects
            // exactly this.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransSEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_to_target` TEXT NOT NULL, `display_src_language` TEXT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `show_src_country` TEXT NOT NULL, `src_country` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `src_bcp47_code` TEXT NOT NULL, `display_tar_language` TEXT NOT NULL, `target_language` TEXT NOT NULL, `translate_text` TEXT NOT NULL, `show_tar_country` TEXT NOT NULL, `tar_country` TEXT NOT NULL, `tar_iso3_code` TEXT NOT NULL, `tar_bcp47_code` TEXT NOT NULL, `favourite_status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LangEntity2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT, `english_lang_name` TEXT, `local_lang_name` TEXT, `show_country_name` TEXT, `lang_country` TEXT, `country_code` TEXT, `lang_bcp47_code` TEXT, `lan_iso3_code` TEXT)");
                // The table really is named TransMultiDao. That exact name recurs in
                // dropAllTables, onValidateSchema, clearAllTables and the invalidation tracker, so
                // a rename has to change all of them together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransMultiDao` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `src_country` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `src_bcp47_code` TEXT NOT NULL, `target_languages` TEXT NOT NULL, `translate_texts` TEXT NOT NULL, `favourite_status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageCEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `english_lang_name` TEXT, `local_lang_name` TEXT, `lang_country` TEXT, `country_code` TEXT, `lang_bcp47_code` TEXT, `lan_iso3_code` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransVEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `target_languages` TEXT NOT NULL, `tar_iso3_code` TEXT NOT NULL, `translate_texts` TEXT NOT NULL, `first_speaker` INTEGER NOT NULL, `speaking` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LangSEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translatealllanguage` TEXT NOT NULL, `code` TEXT NOT NULL, `is_auto` INTEGER NOT NULL, `is_src` INTEGER NOT NULL, `screen` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row with id 42. Its identity_hash must equal
                // the first hash passed to RoomOpenHelper, and INSERT OR REPLACE overwrites that
                // row instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ed893cee2aa6fe1eafe573b60712e07')");
            }

            // Used for destructive migration. It drops the six entity tables and then tells each
            // registered callback through onDestructiveMigration. room_master_table is left in
            // place, and the createAllTables call that follows rewrites its row.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TransSEntity`");
                db.execSQL("DROP TABLE IF EXISTS `LangEntity2`");
                db.execSQL("DROP TABLE IF EXISTS `TransMultiDao`");
                db.execSQL("DROP TABLE IF EXISTS `LanguageCEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TransVEntity`");
                db.execSQL("DROP TABLE IF EXISTS `LangSEntity`");
                // mCallbacks may be null when no callback was added to the builder, so it is read
                // once into a local and null-checked before the loop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Called after createAllTables for a new file. It only forwards to the registered
            // callbacks, so the tables already exist when they run.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Runs on every open. The order matters: the connection is stored in mDatabase and the
            // invalidation tracker is set up on it before any user callback runs, so a callback
            // already works against an initialised database.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Drops Room's FTS content-sync triggers before migrations run. None of the six tables
            // here is an FTS table.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is restored after migration because this schema declares no FTS tables or
            // views.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Builds the expected shape of each table and compares it with what is in the file,
            // returning at the first table that differs. The failure message names the table, the
            // entity class, and both the expected and found descriptions, which is what a
            // maintainer sees when an open is rejected. Success is returned only after all six
            // tables match.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Capacity 17 matches the seventeen columns of TransSEntity.
                final HashMap<String, TableInfo.Column> _columnsTransSEntity = new HashMap<String, TableInfo.Column>(17);
                // The TableInfo.Column arguments are the name, the type affinity, notNull, the
                // primary-key position (1 for id, 0 for the others), the default value (none) and
                // the origin. Any change to a column in createAllTables without the same change
                // here makes validation fail.
                _columnsTransSEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("source_to_target", new TableInfo.Column("source_to_target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("display_src_language", new TableInfo.Column("display_src_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("show_src_country", new TableInfo.Column("show_src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("src_country", new TableInfo.Column("src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("src_bcp47_code", new TableInfo.Column("src_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("display_tar_language", new TableInfo.Column("display_tar_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("target_language", new TableInfo.Column("target_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("translate_text", new TableInfo.Column("translate_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("show_tar_country", new TableInfo.Column("show_tar_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("tar_country", new TableInfo.Column("tar_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("tar_iso3_code", new TableInfo.Column("tar_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("tar_bcp47_code", new TableInfo.Column("tar_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransSEntity.put("favourite_status", new TableInfo.Column("favourite_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so an index present in the file also
                // makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransSEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTransSEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTransSEntity = new TableInfo("TransSEntity", _columnsTransSEntity, _foreignKeysTransSEntity, _indicesTransSEntity);
                // TableInfo.read queries the open file for this table's columns, foreign keys and
                // indices. A missing table reads back with no columns and so fails the comparison
                // below.
                final TableInfo _existingTransSEntity = TableInfo.read(db, "TransSEntity");
                if (!_infoTransSEntity.equals(_existingTransSEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransSEntity(com.melbetro.translatealllanguage.persistance.db.entity.TransSEntity).\n"
                            + " Expected:\n" + _infoTransSEntity + "\n"
                            + " Found:\n" + _existingTransSEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLangEntity2 = new HashMap<String, TableInfo.Column>(9);
                _columnsLangEntity2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike the translation tables, every text column of LangEntity2 is nullable
                // (notNull false).
                _columnsLangEntity2.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("english_lang_name", new TableInfo.Column("english_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("local_lang_name", new TableInfo.Column("local_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("show_country_name", new TableInfo.Column("show_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("lang_country", new TableInfo.Column("lang_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("lang_bcp47_code", new TableInfo.Column("lang_bcp47_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangEntity2.put("lan_iso3_code", new TableInfo.Column("lan_iso3_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLangEntity2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLangEntity2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLangEntity2 = new TableInfo("LangEntity2", _columnsLangEntity2, _foreignKeysLangEntity2, _indicesLangEntity2);
                final TableInfo _existingLangEntity2 = TableInfo.read(db, "LangEntity2");
                if (!_infoLangEntity2.equals(_existingLangEntity2)) {
                    return new RoomOpenHelper.ValidationResult(false, "LangEntity2(com.melbetro.translatealllanguage.persistance.db.entity.LanguageEntity).\n"
                            + " Expected:\n" + _infoLangEntity2 + "\n"
                            + " Found:\n" + _existingLangEntity2);
                }
                final HashMap<String, TableInfo.Column> _columnsTransMultiDao = new HashMap<String, TableInfo.Column>(9);
                _columnsTransMultiDao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("src_country", new TableInfo.Column("src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("src_bcp47_code", new TableInfo.Column("src_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("target_languages", new TableInfo.Column("target_languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("translate_texts", new TableInfo.Column("translate_texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransMultiDao.put("favourite_status", new TableInfo.Column("favourite_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransMultiDao = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTransMultiDao = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTransMultiDao = new TableInfo("TransMultiDao", _columnsTransMultiDao, _foreignKeysTransMultiDao, _indicesTransMultiDao);
                final TableInfo _existingTransMultiDao = TableInfo.read(db, "TransMultiDao");
                if (!_infoTransMultiDao.equals(_existingTransMultiDao)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransMultiDao(com.melbetro.translatealllanguage.persistance.db.entity.TransMulEntity).\n"
                            + " Expected:\n" + _infoTransMultiDao + "\n"
                            + " Found:\n" + _existingTransMultiDao);
                }
                final HashMap<String, TableInfo.Column> _columnsLanguageCEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsLanguageCEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // LanguageCEntity also has only nullable text columns; it matches LangEntity2
                // except that it lacks display_name and show_country_name.
                _columnsLanguageCEntity.put("english_lang_name", new TableInfo.Column("english_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageCEntity.put("local_lang_name", new TableInfo.Column("local_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageCEntity.put("lang_country", new TableInfo.Column("lang_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageCEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageCEntity.put("lang_bcp47_code", new TableInfo.Column("lang_bcp47_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageCEntity.put("lan_iso3_code", new TableInfo.Column("lan_iso3_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageCEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanguageCEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLanguageCEntity = new TableInfo("LanguageCEntity", _columnsLanguageCEntity, _foreignKeysLanguageCEntity, _indicesLanguageCEntity);
                final TableInfo _existingLanguageCEntity = TableInfo.read(db, "LanguageCEntity");
                if (!_infoLanguageCEntity.equals(_existingLanguageCEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanguageCEntity(com.melbetro.translatealllanguage.persistance.db.entity.LanguageCEntity).\n"
                            + " Expected:\n" + _infoLanguageCEntity + "\n"
                            + " Found:\n" + _existingLanguageCEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTransVEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsTransVEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("target_languages", new TableInfo.Column("target_languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("tar_iso3_code", new TableInfo.Column("tar_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("translate_texts", new TableInfo.Column("translate_texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("first_speaker", new TableInfo.Column("first_speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransVEntity.put("speaking", new TableInfo.Column("speaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransVEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTransVEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTransVEntity = new TableInfo("TransVEntity", _columnsTransVEntity, _foreignKeysTransVEntity, _indicesTransVEntity);
                final TableInfo _existingTransVEntity = TableInfo.read(db, "TransVEntity");
                if (!_infoTransVEntity.equals(_existingTransVEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransVEntity(com.melbetro.translatealllanguage.persistance.db.entity.TransVEntity).\n"
                            + " Expected:\n" + _infoTransVEntity + "\n"
                            + " Found:\n" + _existingTransVEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLangSEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsLangSEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The LangSEntity text column is literally named translatealllanguage, and that
                // same name appears in createAllTables.
                _columnsLangSEntity.put("translatealllanguage", new TableInfo.Column("translatealllanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangSEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangSEntity.put("is_auto", new TableInfo.Column("is_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangSEntity.put("is_src", new TableInfo.Column("is_src", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLangSEntity.put("screen", new TableInfo.Column("screen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLangSEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLangSEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLangSEntity = new TableInfo("LangSEntity", _columnsLangSEntity, _foreignKeysLangSEntity, _indicesLangSEntity);
                final TableInfo _existingLangSEntity = TableInfo.read(db, "LangSEntity");
                if (!_infoLangSEntity.equals(_existingLangSEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LangSEntity(com.melbetro.translatealllanguage.persistance.db.entity.LangSEntity).\n"
                            + " Expected:\n" + _infoLangSEntity + "\n"
                            + " Found:\n" + _existingLangSEntity);
                }
                // Reached only when all six tables match; the message is null because there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5ed893cee2aa6fe1eafe573b60712e07", "459c2a4a1110c9fb8532a963aac6f0d4");
        Context context = config.context;
        // Throws at once if the configuration has no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // config.name chooses the database file that the helper opens.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Deletes every row but keeps the tables and room_master_table. assertNotMainThread throws on
    // the main thread unless the builder allowed main-thread queries. All six DELETEs share one
    // transaction, so either every table is emptied or none is.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the RoomDatabase methods instead of _db directly, so
            // Room's invalidation tracking runs and observers of these tables are notified when it
            // ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TransSEntity`");
            _db.execSQL("DELETE FROM `LangEntity2`");
            _db.execSQL("DELETE FROM `TransMultiDao`");
            _db.execSQL("DELETE FROM `LanguageCEntity`");
            _db.execSQL("DELETE FROM `TransVEntity`");
            _db.execSQL("DELETE FROM `LangSEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a DELETE throws, and it rolls back when
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // No FTS shadow tables or views exist, so both maps are empty. The tracker watches only the
    // table names passed here, and all six entity tables are listed.
    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TransSEntity","LangEntity2","TransMultiDao","LanguageCEntity","TransVEntity","LangSEntity");
    }

    // Maps each DAO interface to the type converter classes it requires. Every list is empty, so
    // no converter has to be supplied to the builder.
    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TransSDao.class, Collections.emptyList());
        _typeConvertersMap.put(LangSDao.class, Collections.emptyList());
        _typeConvertersMap.put(LangEntity2Dao.class, Collections.emptyList());
        _typeConvertersMap.put(LanguageCDao.class, Collections.emptyList());
        _typeConvertersMap.put(TransVDao.class, Collections.emptyList());
        _typeConvertersMap.put(TransMultiDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // No auto-migration specs are declared, so the set is empty.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Without auto-migrations, leaving version 1 depends only on the migrations or fallback given
    // to the database builder.
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Arrays.asList over an empty array gives an empty fixed-size list.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    // Uses double-checked locking. The unlocked read avoids taking the lock once the DAO exists.
    // The second check inside synchronized(this) stops two threads that both saw null from
    // building two instances. This relies on the field being volatile.
    @Override
    public LangEntity2Dao languageDao() {
        if (langEntity2Dao != null) {
            return langEntity2Dao;
        } else {
            synchronized(this) {
                if(langEntity2Dao == null) {
                    langEntity2Dao = new LangEntity2DaoImpl(this);
                }
                return langEntity2Dao;
            }
        }
    }

    // Same double-checked pattern as languageDao. The TransMultiDaoImpl is kept in
    // transMultiDao.
    @Override
    public TransMultiDao multiTranslationDao() {
        if (transMultiDao != null) {
            return transMultiDao;
        } else {
            synchronized(this) {
                if(transMultiDao == null) {
                    transMultiDao = new TransMultiDaoImpl(this);
                }
                return transMultiDao;
            }
        }
    }

    // Same double-checked pattern. The LanguageCDaoImpl is kept in languageCDao.
    @Override
    public LanguageCDao multiLanguageDao() {
        if (languageCDao != null) {
            return languageCDao;
        } else {
            synchronized(this) {
                if(languageCDao == null) {
                    languageCDao = new LanguageCDaoImpl(this);
                }
                return languageCDao;
            }
        }
    }

    // Returns the single TransVDaoImpl cached in transVDao and creates it on the first call, as
    // languageDao does.
    @Override
    public TransVDao voiceDao() {
        if (transVDao != null) {
            return transVDao;
        } else {
            synchronized(this) {
                if(transVDao == null) {
                    transVDao = new TransVDaoImpl(this);
                }
                return transVDao;
            }
        }
    }

    // Returns the single TransSDaoImpl cached in transSDao and creates it on the first call, as
    // languageDao does.
    @Override
    public TransSDao historyDao() {
        if (transSDao != null) {
            return transSDao;
        } else {
            synchronized(this) {
                if(transSDao == null) {
                    transSDao = new TransSDaoImpl(this);
                }
                return transSDao;
            }
        }
    }
}
