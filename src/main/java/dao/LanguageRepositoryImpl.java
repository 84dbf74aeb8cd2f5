package dao;

import androidx.room.RoomDatabase;

public final class LanguageRepositoryImpl implements LanguageRepository {
    private final RoomDatabase __db;

    public LanguageRepositoryImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
