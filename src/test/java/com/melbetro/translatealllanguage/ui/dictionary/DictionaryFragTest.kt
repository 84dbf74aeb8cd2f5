/*
 * Robolectric tests of the dictionary screen, opened the way the hub's tile opens it:
 * DashboardUIActivity with key "dic" and from "remoteDash". The search helper types a word, taps
 * search and polls with await. A found word is shown in the dicText WebView as HTML with a
 * stylesheet link, loaded against the asset folder. An unknown word shows a toast and resets the
 * form. The settings button swaps the search form for a settings view, and the back icon brings it
 * back.
 */
package com.melbetro.translatealllanguage.ui.dictionary

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartHost
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences

/** The dictionary as the hub's tile opens it (key=dic, from=remoteDash), reading the dictionary stand-in. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragTest {
    @get:Rule
    val startup = StartupRule()

    @get:Rule
    val koinRule = KoinRule()

    /**
     * Built in setUp, so each test starts on a newly opened dictionary.
     */
    private lateinit var dash: DashboardUIActivity

    @Before
    fun setUp() {
        // The process-wide preferences holder is cleared, so this test's application supplies the
        // preferences.
        AppPreferences.preferences = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        dash = Robolectric.buildActivity(DashboardUIActivity::class.java, Intent(app, DashboardUIActivity::class.java)
            .putExtra("key", "dic").putExtra("from", "remoteDash")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Any condition can end the wait, because a found word and an unknown word end in different
     * places: the page and a toast.
     */
    private fun search(word: String, done: () -> Boolean) {
        dash.findViewById<EditText>(R.id.textFieldWord).setText(word)
        dash.findViewById<View>(R.id.btnSearch).performClick()
        await(done)
    }

    @Test
    fun foundWordShowsItsMeaningAndSettingsOpensAndGoesBack() {
        // The WebView's shadow records the last loadDataWithBaseURL call, the only way the meaning
        // is checked here.
        val web = shadowOf(dash.findViewById<WebView>(R.id.dicText))
        // a reset before the search hides the meaning area; a found word shows it again
        dash.findViewById<View>(R.id.imgClose).performClick()
        search("house") { web.lastLoadDataWithBaseURL?.data?.contains("hword") == true }
        val page = web.lastLoadDataWithBaseURL
        // With the asset folder as base URL, the page's relative "style.css" link loads from the
        // app's assets.
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.startsWith("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"))
        assertTrue(page.data.contains("<b class=\"hword\">house</b><br />"))
        assertTrue(page.data.contains("dwelling"))
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.lytMeaning).visibility)
        // The search button is enabled again once the search has finished.
        assertTrue(dash.findViewById<View>(R.id.btnSearch).isEnabled)

        dash.findViewById<View>(R.id.btnSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The word field is gone while the settings view is shown.
        assertNull(dash.findViewById(R.id.textFieldWord))
        dash.findViewById<View>(R.id.imageView16).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(dash.findViewById(R.id.textFieldWord))
        // Back on the search form the settings switch is gone and the word field is back.
        assertNull(dash.findViewById(R.id.switch1))
    }

    @Test
    fun unknownWordSaysInvalidAndResets() {
        // Waits for any toast at all, then checks that its text is the invalid-word message.
        search("qwxz") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid word!", ShadowToast.getTextOfLatestToast())
        assertEquals("", dash.findViewById<EditText>(R.id.textFieldWord).text.toString())
        // The meaning area and the close icon become INVISIBLE rather than GONE, so they keep
        // their space in the layout.
        assertEquals(View.INVISIBLE, dash.findViewById<View>(R.id.lytMeaning).visibility)
        assertEquals(View.INVISIBLE, dash.findViewById<View>(R.id.imgClose).visibility)
        assertTrue(dash.findViewById<View>(R.id.btnSearch).isEnabled)
    }
}
