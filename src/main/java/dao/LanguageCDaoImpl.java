/*
 * Implements LanguageCDao over Room. The constructor builds one insert statement and one shared
 * delete statement, and every call reuses them. Each write runs in its own transaction. getAll
 * wraps a query in LiveData that Room's invalidation tracker reruns whenever LanguageCEntity
 * changes. Nullable string columns go in through __bindNullable and come out through
 * __getNullable, so a null field is stored as SQL NULL and read back as null.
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

import app.entity.LanguageRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageCDaoImpl implements LanguageCDao {
    private final RoomDatabase __db;

    // Compiles the INSERT once and binds each record into it; insert and insertAll both use it.
    private final EntityInsertionAdapter<LanguageRecord> __insertionAdapterOfLanguageRecord;

    // One compiled DELETE reused across calls; each acquire must be paired with a release, as
    // deleteAll does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LanguageCDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLanguageRecord = new EntityInsertionAdapter<LanguageRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a record not yet saved gets its id
                // from the table; with OR REPLACE, a record whose nonzero id already exists
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `LanguageCEntity` (`id`,`english_lang_name`,`local_lang_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LanguageRecord value) {
                // Slot 1 is the id that nullif in the query tests; slots 2 to 7 follow the column
                // list of createQuery in order.
                stmt.bindLong(1, value.getId());
                __bindNullable(stmt, 2, value.getEnglishName());
                __bindNullable(stmt, 3, value.getLocalName());
                __bindNullable(stmt, 4, value.getCountryName());
                __bindNullable(stmt, 5, value.getCountryCode());
                __bindNullable(stmt, 6, value.getFlagCode());
                __bindNullable(stmt, 7, value.getLanguageCode());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LanguageCEntity";
            }
        };
    }

    // Binds SQL NULL for a null string instead of passing null to bindString; __getNullable
    // reverses this when reading.
    private static void __bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(final LanguageRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row.
            long _result = __insertionAdapterOfLanguageRecord.insertAndReturnId(record);
            // Commits only if marked here; if insertAndReturnId throws, this line is skipped and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<LanguageRecord> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every record goes in under one transaction, so a failure on any one rolls back the
            // whole batch; an empty list commits nothing.
            __insertionAdapterOfLanguageRecord.insert(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement is
        // handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LanguageRecord>> getAll() {
        // Acquired once and reused by every rerun of the Callable below, so it is released only in
        // finalize, never after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LanguageCEntity ORDER BY id", 0);
        // Observers get a fresh list, in ascending id order, each time LanguageCEntity is written;
        // false means the query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LanguageCEntity"}, false, new Callable<List<LanguageRecord>>() {
            @Override
            public List<LanguageRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<LanguageRecord> _result = new ArrayList<LanguageRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LanguageRecord _item = new LanguageRecord(
                                __getNullable(_cursor, "english_lang_name"),
                                __getNullable(_cursor, "local_lang_name"),
                                __getNullable(_cursor, "lang_country"),
                                __getNullable(_cursor, "country_code"),
                                __getNullable(_cursor, "lang_bcp47_code"),
                                __getNullable(_cursor, "lan_iso3_code"),
                                1);
                        // The constructor takes no id, so the id is set on the built record
                        // afterwards.
                        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Finds the column by name, throwing if it is absent, and maps SQL NULL to null.
    private static String __getNullable(Cursor cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(_index) ? null : cursor.getString(_index);
    }
}
