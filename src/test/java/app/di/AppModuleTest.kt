/*
 * Checks that a language written through the language DAO appears in HomeLanguageViewModel's
 * LiveData, and that choosing another language replaces the pair's list. Both objects come from
 * Koin's real app module under Robolectric. KoinRule stops Koin after the test, and StartupRule
 * creates the startup provider first. The await extension drives the main looper until a LiveData
 * value passes a check.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.entity.LangSEntity
import app.home.HomeLanguageViewModel
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.StartupRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppModuleTest {
    @get:Rule
    val koinRule = KoinRule()

    @get:Rule
    val startup = StartupRule()

    /** The live value once it passes the check; Room's queries and postValue run on other threads. */
    private fun <T> LiveData<T>.await(check: (T?) -> Boolean): T? {
        // The observer keeps the LiveData active so its source query runs; an unobserved LiveData
        // would leave value unset.
        observeForever {}
        com.melbetro.translatealllanguage.await { check(value) }
        return value
    }

    @Test
    fun languageSavedByTheSelectorReachesTheViewModelsPair() {
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(appModule) }.koin
        // The save completes inside runBlocking before the view model is fetched, so the view
        // model's LiveData finds the row.
        runBlocking { koin.get<dao.LangSDao>().saveLanguage(LangSEntity(0L, "French", "fra", false, false, 1)) }
        val viewModel = koin.get<HomeLanguageViewModel>()
        assertEquals("fra", viewModel.nativeEntryLive.await { it != null }?.code)
        viewModel.setSelectedLanguageItem(LangSEntity(0L, "German", "deu", false, false, 1))
        // The check waits for exactly German, so an earlier list such as the French one does not
        // end the wait.
        assertEquals(listOf("German"), viewModel.entryListLive.await { l -> l?.map { it.language } == listOf("German") }?.map { it.language })
    }
}
