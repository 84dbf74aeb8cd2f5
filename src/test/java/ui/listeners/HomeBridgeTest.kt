/*
 * Robolectric tests of the home and translated screens under DashboardUIActivity, which is opened
 * fresh for each test through openHomeFromTheHubTile. shown and home look up the current screen on
 * every call, because navigating to the translated screen and back changes which fragment is
 * shown. home gives null while another screen is up. The tests cover the speech result reaching
 * the input, a paste from the translated screen landing in the home input, and the home button
 * returning to the hub.
 */
package ui.listeners

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import com.melbetro.translatealllanguage.ui.home.openHomeFromTheHubTile
import com.melbetro.translatealllanguage.ui.home.shownScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home and translated screens' jobs that run through the library-internal classes: the speech result
 * (ResultCallbackAdapter code 8), paste from the translated screen (ClickHandler code 5) and back to the hub
 * (ClickHandler code 4).
 */
@RunWith(RobolectricTestRunner::class)
class HomeBridgeTest {
    @get:Rule
    val startup = StartupRule()
    @get:Rule
    val koin = KoinRule()

    private lateinit var activity: DashboardUIActivity

    @Before
    fun openHome() {
        activity = openHomeFromTheHubTile()
    }

    @Test
    fun spokenTextGoesIntoTheInputAndAFailedOneAsksAgain() {
        val home = home()!!
        // The mic starts the recogniser for a result, and the test answers that request itself
        // through the activity's shadow.
        home.requireView().findViewById<View>(R.id.btnMic).performClick()
        var asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Two alternatives are returned, and only the first reaches the input.
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning", "good mourning"))
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, spoken)
        await { home.binding!!.editText.text.toString().isNotBlank() }
        assertEquals("good morning", home.binding!!.editText.text.toString().trim())
        // Text that arrives this way enables the translate button.
        assertTrue(home.binding!!.translateButton.isEnabled)

        home.requireView().findViewById<View>(R.id.btnMic).performClick()
        asked = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with no data shows the retry toast and leaves the earlier input
        // untouched.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        await { true }
        assertEquals("Try again!", ShadowToast.getTextOfLatestToast())
        assertEquals("good morning", home.binding!!.editText.text.toString().trim())
    }

    @Test
    fun pasteOnTheTranslatedScreenPastesIntoTheHomeInput() {
        home()!!.binding!!.editText.setText("hello")
        home()!!.binding!!.translateButton.performClick()
        await { (shown() as? TranslatedFrag)?.binding != null }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The clip starts with a space, so the expected "hello world" shows that paste appends to
        // the existing input rather than replacing it.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", " world"))
        (shown() as TranslatedFrag).binding!!.filterImage.performClick()
        await { home()?.binding?.editText?.text?.toString() == "hello world" }
        assertEquals("hello world", home()!!.binding!!.editText.text.toString())
    }

    @Test
    fun homeButtonGoesBackToTheHub() {
        home()!!.requireView().findViewById<View>(R.id.btnHome).performClick()
        val hub = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteDashUIActivity::class.java.name, hub.component!!.className)
        // assertEquals on the whole flags value means exactly these two flags are set and no
        // others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, hub.flags)
        // The dashboard finishes itself once the hub has been started.
        assertTrue(activity.isFinishing)
    }

    private fun shown() = activity.shownScreen()

    private fun home() = shown() as? HomeFrag
}
