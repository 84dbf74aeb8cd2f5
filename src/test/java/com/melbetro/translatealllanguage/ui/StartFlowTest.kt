/*
 * Walks the real start flow under Robolectric, building each activity from the intent the previous
 * one started. open builds and sets up an activity from an intent, next drives the looper until a
 * start is recorded, and tapRow clicks a list row after forcing layout. StartupRule creates the
 * startup provider before each test. setUp clears the preferences holder and tearDown stops Koin,
 * because both outlive one test's application. The tests cover the first open, a later open, the
 * hub's tiles and the kept app language.
 */
package com.melbetro.translatealllanguage.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.ui.activities.ClickDebouncer
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import com.melbetro.translatealllanguage.ui.activities.MainUIActivity
import com.melbetro.translatealllanguage.ui.activities.WelcomeScreenSliderActivity
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import navhost.findNavController
import utils.ActivityUtils

/** The start flow: first open through the language screens and the onboarding, a later open, the hub, the app language kept. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @get:Rule
    val startup = StartupRule()

    /**
     * This is a getter, so each access returns the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // the preferences holder outlives a test's application
        AppPreferences.preferences = null
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test's application can start its own.
        stopKoin()
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (and lets background work finish) until the next screen is started. */
    private fun next(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes one intent from the queue, so also captures it in the same
        // call; asking again would return the following intent or null.
        await { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // The language list is process-wide: a language chosen earlier scrolls the list to it
        list.scrollToPosition(position)
        // Measuring and laying out at 1080×1920 creates view holders for the rows on screen, so
        // the row scrolled to exists before it is clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun splash(): Intent {
        // MainUIActivity's next screen depends on Pref.firstOpenApp: the language screen on a
        // first open, the dashboard later.
        open<MainUIActivity>(Intent(app, MainUIActivity::class.java))
        return next()
    }

    @Test
    fun firstOpenGoesThroughLanguagesAndOnboardingToDashboard() {
        var intent = splash()
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        val language = open<LanguageActivity>(intent)
        // Picks row 1 of the app language list; which language that is does not matter here.
        tapRow(language.binding.rvLanguage, 1)
        language.binding.btnDone.performClick()

        intent = next()
        assertEquals(LanguageSelectorActivity::class.java.name, intent.component!!.className)
        val selector = open<LanguageSelectorActivity>(intent)
        val list = selector.findViewById<RecyclerView>(R.id.list)
        // Picks row 0 of the translation language picker.
        tapRow(list, 0)
        selector.findViewById<android.view.View>(R.id.iv_done).performClick()

        intent = next()
        assertEquals(WelcomeScreenSliderActivity::class.java.name, intent.component!!.className)
        val welcome = open<WelcomeScreenSliderActivity>(intent)
        val button = welcome.findViewById<TextView>(R.id.imageButton1)
        // The looper runs first so the button is laid out before its width is compared.
        shadowOf(Looper.getMainLooper()).idle()
        // The button must be at least as wide as the next label plus its padding, so the label is
        // not clipped.
        assertTrue(button.width >= button.paint.measureText(welcome.getString(R.string.next)) + button.totalPaddingLeft + button.totalPaddingRight)
        // Each onboarding page gives its picture a ColorDrawable background; three distinct colors
        // show the three pages differ.
        val pictures = listOf(R.layout.fragment_welcome_first, R.layout.fragment_welcome_second, R.layout.fragment_welcome_third)
            .map { (welcome.layoutInflater.inflate(it, null).findViewById<View>(R.id.imageView11).background as ColorDrawable).color }
        assertEquals(3, pictures.distinct().size)
        // Three rounds: on pages 0 and 1 the button advances the pager, and on page 2 the hint is
        // checked and the pager is set straight to page 3. The pager ends on page 3, where the
        // button reads let_start.
        repeat(3) {
            if (welcome.viewPager.currentItem < 2) button.performClick() else {
                // page 2 hides the button and shows the swipe hint
                val hint = welcome.findViewById<LottieAnimationView>(R.id.ltv_swip)
                // Waits for the Lottie composition to load, since before that the drawable has no
                // size.
                await { hint.composition != null }
                assertTrue(hint.isShown && hint.drawable.intrinsicWidth > 0)
                welcome.viewPager.currentItem = 3
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(welcome.getString(R.string.let_start), button.text.toString())
        button.performClick()

        intent = next()
        // After the onboarding, the language screen comes again, and its done button leads to the
        // dashboard with firstOpenApp now false.
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        open<LanguageActivity>(intent).binding.btnDone.performClick()
        intent = next()
        assertEquals(DashboardUIActivity::class.java.name, intent.component!!.className)
        assertFalse(Pref.firstOpenApp)
    }

    @Test
    fun laterOpenGoesStraightToDashboardWhereBackReturnsHomeThenLeaves() {
        // With firstOpenApp already false, the splash goes straight to the dashboard.
        Pref.firstOpenApp = false
        val dashboard = open<DashboardUIActivity>(splash())
        val nav = dashboard.findNavController()
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        val navView = dashboard.findViewById<BottomNavigationView>(R.id.navView)
        // every tab shows its label, the unselected ones too
        val tabs = navView.getChildAt(0) as ViewGroup
        // Counts tabs that have at least one shown, non-empty label; all 5 must.
        assertEquals(5, (0 until tabs.childCount).count { tab -> (tabs.getChildAt(tab) as ViewGroup).labels().any { it.isShown && it.text.isNotEmpty() } })
        navView.selectedItemId = R.id.navigation_dictionary
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_dictionary, nav.currentDestination!!.id)
        // Back from a tab other than home returns to home instead of leaving; a second back on
        // home finishes the activity.
        dashboard.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_home, dashboard.currentTab)
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun hubTileOpensItsScreenOnceAndBackLeaves() {
        // lastClickTime is static, so it is reset to keep an earlier test's click from suppressing
        // the first tap here.
        ClickDebouncer.lastClickTime = 0
        val hub = open<RemoteDashUIActivity>(Intent(app, RemoteDashUIActivity::class.java))
        // Drops any starts recorded while the hub was built, so next() sees only the tile's
        // intent.
        shadowOf(app).clearNextStartedActivities()
        hub.findViewById<View>(R.id.btnVoice).performClick()
        assertEquals("voice", next().getStringExtra("key"))
        hub.findViewById<View>(R.id.btnDictionary).performClick()
        // The dictionary tap comes right after the voice tap and starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        hub.onBackPressedDispatcher.onBackPressed()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun appLanguageChoiceIsKeptAndApplied() {
        // Opened with from set to splash.
        val language = open<LanguageActivity>(Intent(app, LanguageActivity::class.java).putExtra("from", "splash"))
        // The position of the item whose code is hi in the adapter's items.
        val position = language.languageAdapter.items.indexOfFirst { it.code == "hi" }
        tapRow(language.binding.rvLanguage, position)
        language.binding.btnDone.performClick()
        // The choice is already saved when the next screen is started.
        assertEquals("hi", ActivityUtils.savedLanguage(app))
        val nextScreen = open<Activity>(next())
        // The next screen's configuration carries the saved locale, so its title_translate string
        // is no longer Translate.
        assertEquals("hi", nextScreen.resources.configuration.locales[0].language)
        assertNotEquals("Translate", nextScreen.getString(R.string.title_translate))
    }

    /**
     * Depth first: a TextView is taken, a ViewGroup is searched, and any other view is skipped.
     */
    private fun ViewGroup.labels(): List<TextView> = (0 until childCount).flatMap {
        when (val child = getChildAt(it)) { is TextView -> listOf(child); is ViewGroup -> child.labels(); else -> emptyList() }
    }
}
