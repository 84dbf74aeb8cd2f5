/*
 * Checks AppDatabase's DAOs against an in-memory Room database. It covers insert, query, replace
 * and delete in each table, and how LangSDao.update treats a row whose id is 0. Queries run on the
 * calling thread, and read() gets a LiveData's value by observing it, draining the main looper and
 * removing the observer.
 */
package com.melbetro.translatealllanguage.persistance.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.HistoryEntity
import app.entity.HistoryItem
import app.entity.LangSEntity
import app.entity.LanguageRecord
import app.entity.TransVEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    /**
     * allowMainThreadQueries and an executor that runs each task in place make writes and LiveData
     * queries synchronous, so read() sees results after a single looper idle.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    @After
    fun close() = db.close()

    /**
     * Returns the last value delivered during the idle, or null if none arrived; the observer is
     * removed so each call observes afresh.
     */
    private fun <T> LiveData<T>.read(): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        removeObserver(observer)
        return value
    }

    @Test
    fun rowsOfEachTableComeBackAndGo() {
        val single = db.historyDao()
        val id = single.insert(HistoryItem(srcText = "hello", tarText = "hola", srcBcp47 = "en", tarBcp47 = "es", isFavourite = true))
        // The row is found by the four values it was saved with, while changing one of them (es to
        // fr) finds nothing.
        assertEquals(id, single.findFavourite("en", "hello", "es", "hola")!!.id)
        assertNull(single.findFavourite("en", "hello", "fr", "hola"))
        assertEquals(listOf("hola"), single.getAll().read()!!.map { it.tarText })
        single.deleteById(id)
        assertEquals(0, single.getAll().read()!!.size)

        val voice = db.voiceDao()
        val first = voice.insert(TransVEntity(srcText = "one"))
        voice.insert(TransVEntity(srcText = "two", firstSpeaker = true))
        voice.deleteById(first)
        // The expected entity is built with id first + 1, the id the second insert is expected to
        // get, and only that row remains after the first is deleted.
        assertEquals(listOf(TransVEntity(first + 1, srcText = "two", firstSpeaker = true)), voice.getAll().read())
        voice.deleteAll()
        assertEquals(0, voice.getAll().read()!!.size)

        val multi = db.multiTranslationDao()
        val entry = HistoryEntity("English", "thanks", "", "", "en-US", "[]", "[\"gracias\"]", true)
        entry.id = multi.insert(entry)
        entry.pending = false
        // Inserting an entity that already carries its id returns the same id, so the row is
        // replaced, not added; getAll then holds a single row with pending false.
        assertEquals(entry.id, multi.insert(entry)) // a re-save replaces the row
        val stored = multi.getAll().read()!!.single()
        assertEquals(listOf("thanks", "[\"gracias\"]", false), listOf(stored.translatedText, stored.texts, stored.pending))

        val chosen = db.multiLanguageDao()
        // The expected order from getAll is French, German, Spanish, so index 1 is German, the row
        // given flag code de.
        chosen.insertAll(listOf(LanguageRecord("French", languageCode = "fra"), LanguageRecord("German", flagCode = "de")))
        chosen.insert(LanguageRecord("Spanish"))
        assertEquals(listOf("French", "German", "Spanish"), chosen.getAll().read()!!.map { it.englishName })
        assertEquals("de", chosen.getAll().read()!![1].flagCode)
        chosen.deleteAll()
        assertEquals(0, chosen.getAll().read()!!.size)
    }

    @Test
    fun languageRowWithoutIdUpdatesTheRowOfItsPair() {
        val dao = db.langSDao
        // Four updates with id 0 go in: English (true, true, 1), Spanish (false, false, 1), German
        // (false, false, 2) and French (false, true, 1). Afterwards getAll holds only French and
        // Spanish: French replaced English, the row whose second flag is true, and German, whose
        // last field is 2, is not listed.
        dao.update(LangSEntity(0L, "English", "eng", true, true, 1))
        dao.update(LangSEntity(0L, "Spanish", "spa", false, false, 1))
        dao.update(LangSEntity(0L, "German", "deu", false, false, 2))
        dao.update(LangSEntity(0L, "French", "fra", false, true, 1))
        assertEquals(listOf("French", "Spanish"), dao.getAll().read()!!.map { it.language })
        // The from entry is the row whose second flag is true, so it is French, and the native
        // entry is Spanish (false, false, 1).
        assertEquals("fra", dao.getFromEntry().read()!!.code)
        val target = dao.getNativeEntry().read()!!
        // An update with the real id changes that row in place: the copy keeps its id and flags,
        // and only the name and code change.
        dao.update(target.copy(language = "Italian", code = "ita"))
        assertEquals(LangSEntity(target.id, "Italian", "ita", false, false, 1), dao.getNativeEntry().read())
    }
}
