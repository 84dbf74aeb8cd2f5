package com.melbetro.translatealllanguage.ui.dictionary

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The dictionary destination as the hub's tile opens it (arg from=remoteDash), reading the dictionary stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DictionaryFragTest {
    @get:Rule
    val koinRule = KoinRule()

    private lateinit var nav: NavController
    private lateinit var view: View
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        startKoin { androidContext(app); modules(appModule) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.xml.mobile_navigation).apply { setStartDestination(R.id.navigation_dictionary) },
            bundleOf("from" to "remoteDash"))
        shadowOf(Looper.getMainLooper()).idle()
        view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun search(word: String, done: () -> Boolean) {
        view.findViewById<EditText>(R.id.textFieldWord).setText(word)
        view.findViewById<View>(R.id.btnSearch).performClick()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun foundWordShowsItsMeaningAndSettingsOpensAndGoesBack() {
        val web = shadowOf(view.findViewById<WebView>(R.id.dicText))
        // a reset before the search hides the meaning area; a found word shows it again
        view.findViewById<View>(R.id.imgClose).performClick()
        search("house") { web.lastLoadDataWithBaseURL?.data?.contains("hword") == true }
        val page = web.lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.startsWith("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"))
        assertTrue(page.data.contains("<b class=\"hword\">house</b><br />"))
        assertTrue(page.data.contains("dwelling"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lytMeaning).visibility)
        assertTrue(view.findViewById<View>(R.id.btnSearch).isEnabled)

        view.findViewById<View>(R.id.btnSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.imageView16).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_dictionary, nav.currentDestination!!.id)
    }

    @Test
    fun unknownWordSaysInvalidAndResets() {
        search("qwxz") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid word!", ShadowToast.getTextOfLatestToast())
        assertEquals("", view.findViewById<EditText>(R.id.textFieldWord).text.toString())
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.lytMeaning).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.imgClose).visibility)
        assertTrue(view.findViewById<View>(R.id.btnSearch).isEnabled)
    }
}
