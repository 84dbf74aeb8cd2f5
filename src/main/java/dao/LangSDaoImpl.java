/*
 * Implements LangSDao on Room with one insertion adapter and two shared update statements, all
 * built once in the constructor. update first runs an UPDATE by id, or by is_src and screen when
 * the id is 0. If no row changed, it inserts inside the same transaction, so saving always leaves
 * a row. Reads return LiveData that Room's invalidation tracker re-queries on a background thread
 * whenever LangSEntity changes while observed.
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

import app.entity.LangSEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LangSDaoImpl implements LangSDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LangSEntity> __insertionAdapterOfLangSEntity;

    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    private final SharedSQLiteStatement __preparedStmtOfUpdateByPair;

    public LangSDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLangSEntity = new EntityInsertionAdapter<LangSEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entry gets a generated id. OR
                // REPLACE overwrites the row already holding a nonzero id.
                return "INSERT OR REPLACE INTO `LangSEntity` (`id`,`translatealllanguage`,`code`,`is_auto`,`is_src`,`screen`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LangSEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getLanguage());
                stmt.bindString(3, value.getCode());
                stmt.bindLong(4, value.isAuto() ? 1 : 0);
                stmt.bindLong(5, value.isSrc() ? 1 : 0);
                stmt.bindLong(6, value.getScreen());
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Six parameters with the id last; it rewrites every column, is_src and screen
                // included.
                return "UPDATE LangSEntity SET translatealllanguage = ?, code = ?, is_auto = ?, is_src = ?, screen = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateByPair = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first three SET values are the same, but is_src and screen move to the WHERE
                // clause. So parameters 4 and 5 select rows instead of setting them, and every row
                // of that pair is updated.
                return "UPDATE LangSEntity SET translatealllanguage = ?, code = ?, is_auto = ? WHERE is_src = ? AND screen = ?";
            }
        };
    }

    @Override
    public long insert(final LangSEntity entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfLangSEntity.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LangSEntity entry) {
        __db.assertNotSuspendingTransaction();
        // For example, saving a new home target as id 0, is_src false, screen 1 updates the row
        // with is_src 0 and screen 1, whatever its id.
        final boolean _byPair = entry.getId() == 0;
        final SharedSQLiteStatement _shared = _byPair ? __preparedStmtOfUpdateByPair : __preparedStmtOfUpdate;
        final SupportSQLiteStatement _stmt = _shared.acquire();
        // One bind sequence serves both statements because their first five parameters are in the
        // same order.
        _stmt.bindString(1, entry.getLanguage());
        _stmt.bindString(2, entry.getCode());
        _stmt.bindLong(3, entry.isAuto() ? 1 : 0);
        _stmt.bindLong(4, entry.isSrc() ? 1 : 0);
        _stmt.bindLong(5, entry.getScreen());
        if (!_byPair) {
            _stmt.bindLong(6, entry.getId());
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete counts changed rows. A count of 0 means no match, as on the
            // first save of a pair or for an id whose row is gone, so the entry is inserted,
            // keeping its id when nonzero.
            if (_stmt.executeUpdateDelete() == 0) {
                __insertionAdapterOfLangSEntity.insertAndReturnId(entry);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so the shared statement is returned even when the update or
            // insert throws.
            _shared.release(_stmt);
        }
    }

    @Override
    public LiveData<LangSEntity> getFromEntry() {
        // LIMIT 1 with single set to true, so the LiveData holds that row or null.
        return __query("SELECT * FROM LangSEntity WHERE is_src = 1 AND screen = 1 LIMIT 1", true);
    }

    @Override
    public LiveData<LangSEntity> getNativeEntry() {
        return __query("SELECT * FROM LangSEntity WHERE is_src = 0 AND screen = 1 LIMIT 1", true);
    }

    @Override
    public LiveData<List<LangSEntity>> getAll() {
        // Returns every row of screen 1, oldest id first; an empty table gives an empty list.
        return __query("SELECT * FROM LangSEntity WHERE screen = 1 ORDER BY id", false);
    }

    private <T> LiveData<T> __query(final String sql, final boolean single) {
        // One query object per LiveData, reused by each re-run and released only when the Callable
        // is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The false means the query runs outside a transaction. The table list tells the tracker
        // which changes re-run the Callable.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LangSEntity"}, false, new Callable<T>() {
            @Override
            public T call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LangSEntity> _result = new ArrayList<LangSEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are looked up by name on every row; a missing column throws.
                        _result.add(new LangSEntity(
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "translatealllanguage")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "code")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto")) != 0,
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_src")) != 0,
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "screen"))));
                    }
                    // With single set, this returns the first row or null; otherwise it returns
                    // the whole list, cast unchecked to T.
                    return (T) (single ? (_result.isEmpty() ? null : _result.get(0)) : _result);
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
}
