/*
 * Robolectric tests of the dashboard's voice tab. Each test opens DashboardUIActivity with key
 * "voice", then waits until the DashboardFrag has loaded its saved messages. It then drives the
 * screen through a speech-recognizer result, the language dropdowns, the banner, swipe deletion
 * and clear-all. The translation and the database work run off the main thread, so every check
 * polls through waitFor, which keeps the main looper turning. The controller field is assigned by
 * openVoiceTab and is read by the tests and by shown().
 */
package com.melbetro.translatealllanguage.ui.dashboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.test.core.app.ApplicationProvider
import app.entity.TransVEntity
import app.voicemessage.SwipeCallback
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.goOnline
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.language.LanguageFrag
import com.melbetro.translatealllanguage.pickLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import preferences.AppPreferences
import webstandin.WebStandIns

/** The voice tab: a recognised sentence becomes a kept, spoken message; swipe and clear-all remove messages. */
@RunWith(RobolectricTestRunner::class)
class VoiceConversationTest {
    @get:Rule
    val startup = StartupRule()

    @get:Rule
    val koin = KoinRule()

    /**
     * A getter, so each use fetches the current test's application rather than one captured once.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned only by openVoiceTab; tests that recreate the screen overwrite it with the new
     * activity's controller.
     */
    private lateinit var controller: ActivityController<DashboardUIActivity>

    @Before
    fun chooseLanguages() {
        // Started before any screen is built, so the translation calls made by the voice tab have
        // something to answer them.
        WebStandIns.start()
        // The app keeps its preferences in a process-wide holder; this test's application gets its own
        AppPreferences.preferences = null
        // The default preferences file is named after the package plus "_preferences"; commit()
        // writes it synchronously, so the screen reads French as the first speaker's language and
        // English as the second's.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString("native_lang_key", "French").putString("from_lang_key", "English").commit()
    }

    private fun openVoiceTab(): DashboardFrag {
        // The "key" extra set to "voice" makes the dashboard show the voice tab instead of home.
        val intent = Intent(app, DashboardUIActivity::class.java).putExtra("key", "voice")
        controller = Robolectric.buildActivity(DashboardUIActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Two levels of primary navigation fragments: the activity's nav host, then the
        // destination that host currently shows.
        val host = controller.get().supportFragmentManager.primaryNavigationFragment!!
        val frag = host.childFragmentManager.primaryNavigationFragment as DashboardFrag
        // The screen is ready once its saved messages are read: an empty list read later resets the speak flag
        waitFor { frag.viewModel.voiceItems.value != null }
        return frag
    }

    /** Runs the main looper while the translation and Room work on their threads, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // At most 400 rounds of 25 ms sleep, roughly ten seconds, before the test fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    private fun messages(frag: DashboardFrag) = frag.adapter!!.itemCount

    /**
     * Inserts the texts one at a time and waits for each to appear, so their insert order, and the
     * row ids they get, follow the argument order; the entities are returned.
     */
    private fun seed(frag: DashboardFrag, vararg texts: String) = texts.mapIndexed { i, text ->
        TransVEntity(srcLanguage = "French", srcText = text, srcIso3 = "fr",
            tarLanguage = "English", tarIso3 = "en", translationText = "[fr] $text").also {
            frag.viewModel.setVoiceItem(it)
            // A count of i + 1 after the i-th insert also proves that no earlier row was replaced.
            waitFor { messages(frag) == i + 1 }
        }
    }

    @Test
    fun recognisedSentenceIsTranslatedShownSpokenAndKept() {
        var frag = openVoiceTab()
        // The second speaker speaks English; the recognizer's result comes back to the screen
        frag.binding!!.speakToButton.performClick()
        val recognizer = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.action)
        assertEquals("en", recognizer.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Delivers the recognized sentence back to the activity as a RESULT_OK answer to the same
        // request intent.
        shadowOf(controller.get()).receiveResult(recognizer.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("where is the station")))
        controller.pause().resume()

        // The message appears only after the asynchronous translation and the stored insert have
        // both finished.
        waitFor { messages(frag) == 1 }
        val row = frag.binding!!.messageList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("where is the station", row.findViewById<TextView>(R.id.txtText).text.toString())
        assertEquals("[fr] where is the station", row.findViewById<TextView>(R.id.txtTranslation).text.toString())
        assertEquals(View.VISIBLE, frag.binding!!.clearAllText.visibility)

        waitFor { frag.tts != null }
        // The shadow engine does not report initialisation by itself, so SUCCESS is delivered by
        // hand; speaking happens only after that.
        shadowOf(frag.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("[fr] where is the station", shadowOf(frag.tts).lastSpokenText)

        // The engine is kept before the activity is destroyed, to check afterwards that
        // destruction shut it down.
        val engine = frag.tts
        controller.pause().stop().destroy()
        assertTrue(shadowOf(engine).isShutdown)
        // A fresh activity and fragment still show the message, so it was stored rather than only
        // held in memory.
        frag = openVoiceTab()
        waitFor { messages(frag) == 1 }
        assertEquals("[fr] where is the station", frag.adapter!!.getItem(0).translationText)
    }

    @Test
    fun eachSpeakersDropdownChoosesThatSpeakersLanguage() {
        val frag = openVoiceTab()
        // Each speaker's dropdown is paired with the language picked for it.
        for ((dropDown, name) in listOf(frag.binding!!.languageOneDropDown to "German", frag.binding!!.languageTwoDropDown to "Italian")) {
            dropDown.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            pickLanguage(shown() as LanguageFrag, name)
            // Waits until the picker has returned to the voice tab and both labels are filled
            // again.
            waitFor { (shown() as? DashboardFrag)?.binding?.let { it.languageOneDropDown.text.isNotEmpty() && it.languageTwoDropDown.text.isNotEmpty() } == true }
        }
        val b = (shown() as DashboardFrag).binding!!
        assertEquals("German" to "Italian", b.languageOneDropDown.text.toString() to b.languageTwoDropDown.text.toString())
    }

    @Test
    fun theBannerLoadsWhenTheNetworkComesBack() {
        openVoiceTab()
        // The network comes back after the screen is open; the first resume shows the banner's
        // shimmer placeholder, the second adds the banner view itself.
        goOnline(app)
        controller.pause().resume()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.shimmer_container_banner).visibility)
        controller.pause().resume()
        assertEquals(1, controller.get().findViewById<ViewGroup>(R.id.banner_container).childCount)
    }

    /**
     * The destination the dashboard currently shows, found fresh each time because picking a
     * language swaps the fragments.
     */
    private fun shown() = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun swipingAMessageDeletesOnlyIt() {
        val frag = openVoiceTab()
        // The first message keeps the row id its insert gave
        assertEquals(1L, seed(frag, "good morning", "thank you")[0].id)
        val holder = frag.binding!!.messageList.findViewHolderForAdapterPosition(0)!!
        // Calls the swipe callback directly, with no touch gesture, on the first row's holder.
        SwipeCallback(frag.adapter!!, frag.requireContext()).onSwiped(holder, ItemTouchHelper.LEFT)
        waitFor { messages(frag) == 1 }
        assertEquals("thank you", frag.adapter!!.getItem(0).srcText)
        // The view model's list shrinks as well, so the row was deleted from storage, not just
        // hidden.
        assertEquals(listOf("thank you"), frag.viewModel.voiceItems.value!!.map { it.srcText })
    }

    @Test
    fun clearAllEmptiesTheConversation() {
        val frag = openVoiceTab()
        seed(frag, "good morning", "thank you")
        frag.binding!!.clearAllText.performClick()
        waitFor { frag.viewModel.voiceItems.value!!.isEmpty() }
        assertEquals(0, messages(frag))
        // The clear-all link hides itself once the conversation is empty.
        assertEquals(View.GONE, frag.binding!!.clearAllText.visibility)
    }
}
