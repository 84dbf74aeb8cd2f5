/*
 * Holds the database for LangEntity2Dao, which declares no queries to implement.
 */
package dao;

import androidx.room.RoomDatabase;

public final class LangEntity2DaoImpl implements LangEntity2Dao {
    private final RoomDatabase __db;

    public LangEntity2DaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
