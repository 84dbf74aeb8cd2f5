/*
 * Room database exposing one DAO per data set; Room supplies the abstract accessors, while
 * langSDao is built by hand.
 */
package com.melbetro.translatealllanguage.persistance.db

import dao.LanguageCDao
import dao.LangEntity2Dao
import dao.TransMultiDao
import dao.LangSDao
import dao.LangSDaoImpl
import dao.TransSDao
import dao.TransVDao

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun multiLanguageDao(): LanguageCDao
    abstract fun languageDao(): LangEntity2Dao
    abstract fun multiTranslationDao(): TransMultiDao
    abstract fun historyDao(): TransSDao
    abstract fun voiceDao(): TransVDao
    /**
     * Lazy, so LangSDaoImpl is created on first use and then reused.
     */
    val langSDao: LangSDao by lazy { LangSDaoImpl(this) }

}
