/*
 * Implements TransMultiDao over Room. The constructor compiles one insert statement that every
 * call reuses, and each insert runs in its own transaction. getAll returns LiveData that Room
 * reruns whenever the TransMultiDao table changes. The pending flag of HistoryEntity is stored
 * inverted in favourite_status, and getAll inverts it back when rebuilding rows.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransMultiDaoImpl implements TransMultiDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

    public TransMultiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns id 0 into NULL so the table assigns one; with OR REPLACE, a nonzero
                // id that already exists replaces its row, which is how a re-save updates it.
                return "INSERT OR REPLACE INTO `TransMultiDao` (`id`,`source_language`,`source_text`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`target_languages`,`translate_texts`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                stmt.bindLong(1, value.getId());
                // Slots 2 to 8 follow the column list of createQuery in order.
                stmt.bindString(2, value.getSourceLabel());
                stmt.bindString(3, value.getSourceText());
                stmt.bindString(4, value.getSourceCode());
                stmt.bindString(5, value.getTargetCode());
                stmt.bindString(6, value.getDefaultNativeCode());
                stmt.bindString(7, value.getLanguageList());
                stmt.bindString(8, value.getResultView());
                // favourite_status is 1 for a saved favourite, a row that is no longer pending
                stmt.bindLong(9, value.getPending() ? 0 : 1);
            }
        };
    }

    @Override
    public long insert(final HistoryEntity entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the id of the inserted or replacing row; if it throws, success is never
            // marked and endTransaction rolls back.
            long _result = __insertionAdapterOfHistoryEntity.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<HistoryEntity>> getAll() {
        // Highest id first; acquired once and released only in finalize, because every rerun of
        // the Callable reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TransMultiDao ORDER BY id DESC", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TransMultiDao"}, false, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count; an empty table gives an empty list.
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The favourite_status == 0 test is the inverse of bind: a pending entry
                        // stored as 0 reads back as pending, and a saved favourite stored as 1
                        // comes back not pending.
                        final HistoryEntity _item = new HistoryEntity(
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source_language")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source_text")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "src_country")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status")) == 0,
                                1);
                        // The id is not a constructor argument, so it is set on the built entity.
                        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                        _result.add(_item);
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
