package com.melbetro.translatealllanguage.persistance.db

import dao.HistoryDao
import dao.HistoryRepository
import dao.LanguageRepository
import dao.LanguageRepository2
import dao.QuoteDao

import c3.s_2

/**
 * Each abstract accessor below hands out one DAO or repository. Callers obtain them through the
 * database instance.
 */
abstract class AppDatabase : s_2() {
    abstract fun wordDao(): HistoryRepository
    abstract fun languageDao(): LanguageRepository
    abstract fun favoriteDao(): LanguageRepository2
    abstract fun historyDao(): HistoryDao
    abstract fun quoteDao(): QuoteDao

}
