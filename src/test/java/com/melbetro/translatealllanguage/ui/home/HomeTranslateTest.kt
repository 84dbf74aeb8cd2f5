/*
 * Robolectric tests of the text-translation screens, each opened through the hub's translate tile
 * by openHomeFromTheHubTile. The pick helper opens the language picker from a label and waits
 * until home shows the chosen name. The translate helper types on home, taps translate and waits
 * until TranslatedFrag shows a result. The tests then drive that screen's buttons: speak, copy,
 * share, save and swap. tap sends real touch events, so a disabled button is checked the way a
 * finger would meet it.
 */
package com.melbetro.translatealllanguage.ui.home

import android.content.ClipboardManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.pickLanguage
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text screens as the hub's translate tile opens them: type, pick the languages, translate. */
@RunWith(RobolectricTestRunner::class)
class HomeTranslateTest {
    @get:Rule
    val startup = StartupRule()
    @get:Rule
    val koin = KoinRule()

    private lateinit var activity: DashboardUIActivity

    @Before
    fun openFromTheHubTile() {
        // Each test gets a freshly opened dashboard on home.
        activity = openHomeFromTheHubTile()
    }

    @Test
    fun translatesTheTypedTextIntoTheChosenLanguage() {
        pick(home()!!.binding!!.titleText, "English")
        pick(home()!!.binding!!.subtitleText, "Spanish")
        val translated = translate("good morning")
        val b = translated.binding!!
        // The results in these tests are prefixed with the target code in brackets, such as "[es]
        // ".
        assertEquals("[es] good morning", b.footerText.text.toString())
        assertEquals("English", b.subtitleText.text.toString())
        assertEquals("Spanish", b.captionText.text.toString())

        b.flipImage.performClick()
        // The flip icon speaks the translation.
        assertEquals("[es] good morning", shadowOf(translated.tts).lastSpokenText)
        b.cropImage.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The crop icon copies the translation to the clipboard.
        assertEquals("[es] good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.shareImage.performClick()
        val share = shadowOf(activity).nextStartedActivity
        // Share goes through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        b.saveImage.performClick()
        // Elvis binds tighter than >, so an absent row counts as id 0 and the wait lasts until a
        // stored row with a positive id exists.
        await { translated.viewModel.translationStateLive.value?.id ?: 0L > 0L }
        val row = translated.viewModel.translationStateLive.value!!
        assertEquals("good morning" to "[es] good morning", row.srcText to row.tarText)

        b.deleteImage.performClick()
        // Delete swaps the pair and translates the last result back: "[es] good morning" into
        // English gives "[en] [es] good morning", and Spanish becomes the source label.
        await { b.footerText.text.toString() == "[en] [es] good morning" }
        assertEquals("Spanish", b.subtitleText.text.toString())
    }

    @Test
    fun autoDetectPicksEachTextsSourceLanguageAndShareNamesIt() {
        // No language is picked, so the source language is detected from the text.
        var translated = translate("good morning")
        assertEquals("[es] good morning", translated.binding!!.footerText.text.toString())
        assertEquals("en", translated.viewModel.getFromCode())
        // Back to home for the second text.
        nav().popBackStack()
        await { home()?.binding != null }
        translated = translate("merci beaucoup pour votre aide")
        assertEquals("fr", translated.viewModel.getFromCode())
        translated.binding!!.shareImage.performClick()
        // The chooser wraps the real share intent under EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text's first line is the detected source language's name, a colon, and the
        // source text.
        assertEquals("French: merci beaucoup pour votre aide", share.getStringExtra(Intent.EXTRA_TEXT)!!.substringBefore("\n"))
    }

    @Test
    fun emptyInputIsRefused() {
        val b = home()!!.binding!!
        // Whitespace only counts as empty, so the button is disabled.
        b.editText.setText("  ")
        assertFalse(b.translateButton.isEnabled)
        // performClick would run the listener even on a disabled view; touch events are refused
        // instead.
        tap(b.translateButton)
        // A condition that is already true just runs pending main-thread work once before the
        // check.
        await { true }
        assertEquals(R.id.navigation_home, nav().currentDestination?.id)
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment).navController

    private fun shown() = activity.shownScreen()

    private fun home() = shown() as? HomeFrag

    /** Opens the language picker from a label, taps the language's row and confirms. */
    private fun pick(label: View, name: String) {
        label.performClick()
        await { shown() is com.melbetro.translatealllanguage.ui.language.LanguageFrag }
        pickLanguage(shown()!!, name)
        // Waits until home is back and the label with the same id shows the picked name.
        await { home()?.requireView()?.findViewById<android.widget.TextView>(label.id)?.text?.toString() == name }
    }

    /** Types the text on home and taps translate; returns the translated screen once it shows a translation. */
    private fun translate(text: String): TranslatedFrag {
        home()!!.binding!!.editText.setText(text)
        home()!!.binding!!.translateButton.performClick()
        // A non-empty footer marks the end of the asynchronous translation.
        await { (shown() as? TranslatedFrag)?.binding?.footerText?.text?.isNotEmpty() == true }
        return assertNotNullTranslated()
    }

    private fun assertNotNullTranslated(): TranslatedFrag {
        val frag = shown() as? TranslatedFrag
        assertNotNull(frag)
        return frag!!
    }

    /** A finger's tap, which a disabled view ignores. */
    private fun tap(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        // Down and up at (1, 1), 10 ms apart, with no meta keys, form a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
