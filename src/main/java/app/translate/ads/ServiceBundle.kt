/*
 * Holds five DAO references in one object; @JvmField exposes each as a plain public field to Java
 * callers.
 */
package app.translate.ads

import dao.LangSDao
import dao.LanguageCDao
import dao.TransMultiDao
import dao.TransSDao
import dao.TransVDao

class ServiceBundle(
    @JvmField val voiceHistoryDao: TransVDao,
    @JvmField val selectedLanguageDao: LangSDao,
    @JvmField val multiLangDao: LanguageCDao,
    @JvmField val favouriteDao: TransSDao,
    @JvmField val multiHistoryDao: TransMultiDao
)
