/*
 * Tests that PrefModel's delegated properties keep their values beyond the instance that wrote
 * them, using a Flags subclass. A second test checks that LanguageCache's catalog gives the
 * expected language codes.
 */
package prefs

import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.Pref
import delegates.BooleanPref
import delegates.IntPref
import languages.LanguageCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefModelTest {
    @get:Rule
    val koin = KoinRule()

    class Flags : PrefModel(0) {
        var flag: Boolean by BooleanPref(true, null, false)
        var count: Int by IntPref(0, "count_key", true)
    }

    @Before
    fun start() {
        // Only the Android context is registered, and no app modules are loaded.
        startKoin { androidContext(ApplicationProvider.getApplicationContext()) }
    }

    @Test
    fun valuesOutliveTheInstanceThatWroteThem() {
        Flags().apply {
            assertTrue(flag)
            flag = false
            count = 3
        }
        // A fresh instance reads false and 3, so the values were stored outside the first
        // instance.
        Flags().apply {
            assertFalse(flag)
            assertEquals(3, count)
        }
        Pref.firstOpenApp = false // the onboarding ends the first-open route
        assertFalse(Pref.firstOpenApp)
    }

    @Test
    fun catalogReadsTheArraysAndGivesTwoLetterCodes() {
        // single throws unless exactly one entry is named Spanish.
        val spanish = LanguageCache.cachedLanguages.single { it.name == "Spanish" }
        assertEquals("es", spanish.code)
        assertEquals("ceb", LanguageCache.cachedLanguages.single { it.name == "Cebuano" }.code)
        // "heb" becomes "he", while Cebuano above keeps the three-letter "ceb", so not every code
        // is cut to two letters.
        assertEquals("he", LanguageCache.LanguageCodes.normalize("heb"))
    }
}
