package ui.listeners

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import webstandin.WebStandIns
import java.time.Duration

/**
 * The home and translated screens' jobs that run through the library-internal classes: the speech result
 * (CallbackAdapter2 code 8), paste from the translated screen (ClickHandler code 5) and back to the hub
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
        WebStandIns.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.btnTranslate).performClick()
        activity = Robolectric.buildActivity(DashboardUIActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle { home() != null }
    }

    @Test
    fun spokenTextGoesIntoTheInputAndAFailedOneAsksAgain() {
        val home = home()!!
        home.requireView().findViewById<View>(R.id.btnMic).performClick()
        var asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning", "good mourning"))
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, spoken)
        settle { home.binding!!.editText.text.toString().isNotBlank() }
        assertEquals("good morning", home.binding!!.editText.text.toString().trim())
        assertTrue(home.binding!!.translateButton.isEnabled)

        home.requireView().findViewById<View>(R.id.btnMic).performClick()
        asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        settle { true }
        assertEquals("Try again!", ShadowToast.getTextOfLatestToast())
        assertEquals("good morning", home.binding!!.editText.text.toString().trim())
    }

    @Test
    fun pasteOnTheTranslatedScreenPastesIntoTheHomeInput() {
        home()!!.binding!!.editText.setText("hello")
        home()!!.binding!!.translateButton.performClick()
        settle { (shown() as? TranslatedFrag)?.binding != null }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("text", " world"))
        (shown() as TranslatedFrag).binding!!.filterImage.performClick()
        settle { home()?.binding?.editText?.text?.toString() == "hello world" }
        assertEquals("hello world", home()!!.binding!!.editText.text.toString())
    }

    @Test
    fun homeButtonGoesBackToTheHub() {
        home()!!.requireView().findViewById<View>(R.id.btnHome).performClick()
        val hub = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteDashUIActivity::class.java.name, hub.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, hub.flags)
        assertTrue(activity.isFinishing)
    }

    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun home() = shown() as? HomeFrag

    /** Runs the main looper until done, for at most 60 s of real time (the worker runs on threads). */
    private fun settle(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
