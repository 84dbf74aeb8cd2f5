/*
 * Implements TransSDao over Room. The constructor compiles an insert statement and a delete-by-id
 * statement that every call reuses, and writes run in their own transactions. findFavourite
 * queries at once on the caller's thread, while getAll returns LiveData that Room reruns whenever
 * TransSEntity changes. Both read paths build rows through __entityCursorConverter, so a column
 * added to the insert must also be read there to survive a round trip.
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

import app.entity.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransSDaoImpl implements TransSDao {
    private final RoomDatabase __db;

    // Compiled once; binds all seventeen columns of a HistoryItem.
    private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

    // Shared DELETE by id; deleteById binds it and must then release it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public TransSDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns id 0 into NULL so the table picks the id; with OR REPLACE, an
                // existing nonzero id overwrites its row.
                return "INSERT OR REPLACE INTO `TransSEntity` (`id`,`source_to_target`,`display_src_language`,`source_language`,`source_text`,`show_src_country`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`display_tar_language`,`target_language`,`translate_text`,`show_tar_country`,`tar_country`,`tar_iso3_code`,`tar_bcp47_code`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
                stmt.bindLong(1, value.id);
                stmt.bindString(2, value.sourceToTarget);
                stmt.bindString(3, value.displaySrcLanguage);
                stmt.bindString(4, value.srcLanguage);
                stmt.bindString(5, value.srcText);
                stmt.bindString(6, value.showSrcCountry);
                stmt.bindString(7, value.srcCountry);
                stmt.bindString(8, value.srcIso3);
                stmt.bindString(9, value.srcBcp47);
                stmt.bindString(10, value.displayTarLanguage);
                stmt.bindString(11, value.tarLanguage);
                stmt.bindString(12, value.tarText);
                stmt.bindString(13, value.showTarCountry);
                stmt.bindString(14, value.tarCountry);
                stmt.bindString(15, value.tarIso3);
                stmt.bindString(16, value.tarBcp47);
                // Stored as 1 or 0; __entityCursorConverter reads any nonzero value back as true.
                stmt.bindLong(17, value.isFavourite ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TransSEntity WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(final HistoryItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new or replaced row's id; success is marked only if this returns.
            long _result = __insertionAdapterOfHistoryItem.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Bound before the transaction starts; an id with no row deletes nothing and still
        // commits.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement is freed even when the delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public HistoryItem findFavourite(final String srcCode, final String srcText, final String tarCode,
            final String tarText) {
        // Matches on the two codes and the two texts only, not on favourite_status; LIMIT 1 keeps
        // the first match when several rows share them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransSEntity WHERE src_bcp47_code = ? AND source_text = ? AND tar_bcp47_code = ? AND translate_text = ? LIMIT 1", 4);
        _statement.bindString(1, srcCode);
        _statement.bindString(2, srcText);
        _statement.bindString(3, tarCode);
        _statement.bindString(4, tarText);
        __db.assertNotSuspendingTransaction();
        // Runs now, on the calling thread, unlike the deferred query of getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // With no matching row, moveToFirst is false and null is returned.
            return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
            _cursor.close();
            // A one-shot query, so its statement is released here rather than in a finalize as in
            // getAll.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HistoryItem>> getAll() {
        // Highest id first; the statement is kept for every rerun and released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransSEntity ORDER BY id DESC", 0);
        // Observers get a fresh list each time TransSEntity is written.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TransSEntity"}, false, new Callable<List<HistoryItem>>() {
            @Override
            public List<HistoryItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; an empty table gives an empty list.
                    final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter(_cursor));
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

    // Builds one HistoryItem from the cursor's current row without moving the cursor, finding each
    // column by name and throwing if one is absent; favourite_status counts as true when nonzero.
    private HistoryItem __entityCursorConverter(Cursor cursor) {
        final HistoryItem _entity = new HistoryItem();
        _entity.id = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
        _entity.sourceToTarget = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "source_to_target"));
        _entity.displaySrcLanguage = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "display_src_language"));
        _entity.srcLanguage = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "source_language"));
        _entity.srcText = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "source_text"));
        _entity.showSrcCountry = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "show_src_country"));
        _entity.srcCountry = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "src_country"));
        _entity.srcIso3 = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "src_iso3_code"));
        _entity.srcBcp47 = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "src_bcp47_code"));
        _entity.displayTarLanguage = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "display_tar_language"));
        _entity.tarLanguage = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "target_language"));
        _entity.tarText = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "translate_text"));
        _entity.showTarCountry = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "show_tar_country"));
        _entity.tarCountry = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tar_country"));
        _entity.tarIso3 = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tar_iso3_code"));
        _entity.tarBcp47 = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tar_bcp47_code"));
        _entity.isFavourite = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "favourite_status")) != 0;
        return _entity;
    }
}
