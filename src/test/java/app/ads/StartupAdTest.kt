/*
 * Robolectric tests that advance the main looper's clock through the splash, both language pickers
 * and the dashboard while ad loads come back empty. They check that each screen stops waiting: the
 * splash starts LanguageActivity exactly once, either on the failure or at its timeout, the
 * pickers remove their blur, and a due interstitial with no ad still lets the tab switch go
 * through.
 */
package app.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.MainUIActivity
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import java.time.Duration
import navhost.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** No ad is ever filled: the screens that wait for one still move on. */
@RunWith(RobolectricTestRunner::class)
class StartupAdTest {
    @get:Rule val startup = StartupRule()
    @get:Rule val koin = KoinRule()

    /**
     * Fetched again on each use; idleFor advances the fake clock and runs every task due within
     * that span.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun splashOpensTheNextScreenOnceWhenTheAdFailsToLoad() {
        val splash = Robolectric.buildActivity(MainUIActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        // nextStartedActivity removes the intent it returns, so a later null means no further
        // start.
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The 25 s timeout was withdrawn with the failure: nothing opens a second time.
        looper.idleFor(Duration.ofSeconds(30))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashOpensTheNextScreenAtTheTimeoutWhenNoAdComes() {
        // At the daily show cap the load answers with no ad, which the splash waits out.
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("setting_admob.pref", 0).edit()
            .putInt("ca-app-pub-0000000000000000/0000000000", 100).commit()
        // The cap was written with commit, synchronously, so the splash sees it when it is
        // created.
        val splash = Robolectric.buildActivity(MainUIActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(20))
        // Together the two checks place the start between 20 and 26 seconds after set-up.
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun appLanguageScreenLeavesItsBlurWhenNoNativeAdComes() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The blur covers the list while the ads load and is removed within 10 seconds of getting
        // none.
        assertEquals(View.VISIBLE, screen.binding.blurView.visibility)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, screen.binding.blurView.visibility)
        // Three ad slots, all left empty.
        assertEquals(listOf(null, null, null), screen.nativeAds)
    }

    @Test
    fun translationLanguageScreenLeavesItsBlurWhenNoNativeAdComes() {
        val screen = Robolectric.buildActivity(LanguageSelectorActivity::class.java).setup().get()
        // Looked up by id, because this activity's binding is not used here.
        val blur = screen.findViewById<View>(R.id.blurView)
        assertEquals(View.VISIBLE, blur.visibility)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, blur.visibility)
    }

    @Test
    fun dashboardTabSwitchNavigatesWhenNoInterstitialIsLoaded() {
        val dashboard = Robolectric.buildActivity(DashboardUIActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), DashboardUIActivity::class.java).putExtra("from", "splash")).setup().get()
        // Runs the start-up work posted during set-up before the tab switch.
        looper.idle()
        // The fourth switch makes an interstitial due; none is loaded, so the tab opens at once.
        Pref.countEventClick = 3
        dashboard.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_multiTranslation
        looper.idle()
        assertEquals(R.id.navigation_multiTranslation, dashboard.findNavController().currentDestination!!.id)
        // The click counter restarts at 0 once the interstitial turn has passed.
        assertEquals(0, Pref.countEventClick)
    }
}
