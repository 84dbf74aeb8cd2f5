package com.melbetro.translatealllanguage.persistance.db

import dao.HistoryRepository
import dao.LanguageRepository
import dao.LanguageRepository2
import dao.LangSDao
import dao.LangSDaoImpl
import dao.TransSDao
import dao.TransVDao

import androidx.room.RoomDatabase

/**
 * Each abstract accessor below hands out one DAO or repository. Callers obtain them through the
 * database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun multiLanguageDao(): HistoryRepository
    abstract fun languageDao(): LanguageRepository
    abstract fun multiTranslationDao(): LanguageRepository2
    abstract fun historyDao(): TransSDao
    abstract fun voiceDao(): TransVDao
    val langSDao: LangSDao by lazy { LangSDaoImpl(this) }

}
