/*
 * Implements TransVDao over Room. The constructor compiles one insert statement and two delete
 * statements, and every call reuses them. Each write runs in its own transaction. getAll returns
 * LiveData that Room reruns whenever TransVEntity changes. The two flags of a message are stored
 * as 1 or 0 and read back as nonzero, so a row round-trips unchanged.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.TransVEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransVDaoImpl implements TransVDao {
    private final RoomDatabase __db;

    // Compiled once; binds a message's id, its texts and codes, and its two flags.
    private final EntityInsertionAdapter<TransVEntity> __insertionAdapterOfTransVEntity;

    // Shared DELETE of every message; deleteAll acquires it and releases it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared DELETE of one message by id; deleteById binds it and releases it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public TransVDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransVEntity = new EntityInsertionAdapter<TransVEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns id 0 into NULL so the table assigns the id; OR REPLACE lets a
                // message with an existing id overwrite its row.
                return "INSERT OR REPLACE INTO `TransVEntity` (`id`,`source_language`,`source_text`,`src_iso3_code`,`target_languages`,`tar_iso3_code`,`translate_texts`,`first_speaker`,`speaking`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransVEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getSrcLanguage());
                stmt.bindString(3, value.getSrcText());
                stmt.bindString(4, value.getSrcIso3());
                stmt.bindString(5, value.getTarLanguage());
                stmt.bindString(6, value.getTarIso3());
                stmt.bindString(7, value.getTranslationText());
                // first_speaker and speaking are stored as 1 for true and 0 for false.
                stmt.bindLong(8, value.getFirstSpeaker() ? 1 : 0);
                stmt.bindLong(9, value.getSpeaking() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TransVEntity";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TransVEntity WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(final TransVEntity entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new or replaced row's id; a throw skips the success mark, and
            // endTransaction rolls back.
            long _result = __insertionAdapterOfTransVEntity.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement is
        // freed on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Clears every message; on an empty table it deletes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Bound before the transaction; an id with no row deletes nothing.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TransVEntity>> getAll() {
        // Ascending id order; acquired once, reused by every rerun of the Callable, and released
        // only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransVEntity ORDER BY id", 0);
        // Observers get a fresh list each time TransVEntity is written.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TransVEntity"}, false, new Callable<List<TransVEntity>>() {
            @Override
            public List<TransVEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TransVEntity> _result = new ArrayList<TransVEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Unlike the other tables, the id goes straight into the constructor; any
                        // nonzero first_speaker or speaking value reads as true.
                        _result.add(new TransVEntity(
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source_language")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source_text")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "first_speaker")) != 0,
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "speaking")) != 0));
                    }
                    return _result;
                } finally {
                    // Closed on every path, including a failed column lookup.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
