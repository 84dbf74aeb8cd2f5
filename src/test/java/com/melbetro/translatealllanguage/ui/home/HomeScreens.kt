/*
 * Shared helpers for the home tests. openHomeFromTheHubTile starts the web services, puts the
 * device online and taps the hub's translate tile. It builds the dashboard from the intent the hub
 * started, then waits until home has chosen a target language. shownScreen reads the destination
 * currently inside the dashboard's nav host, or null when there is none.
 */
package com.melbetro.translatealllanguage.ui.home

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.goOnline
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import webstandin.WebStandIns

/** Online, with the web stand-ins served, the dashboard as the hub's translate tile opens it, once home shows its language pair. */
fun openHomeFromTheHubTile(): DashboardUIActivity {
    // Started first, so home's network calls get answered from the moment it opens.
    WebStandIns.start()
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Online before the hub is built, so the screens see a connection from their first check.
    goOnline(app)
    val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
    hub.findViewById<View>(R.id.btnTranslate).performClick()
    // The dashboard is built from the very intent the tile started, so it gets the tile's extras.
    val activity = Robolectric.buildActivity(DashboardUIActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // A non-null target code means home has finished setting up its language pair.
    await { (activity.shownScreen() as? HomeFrag)?.viewModel?.targetLanguageCode != null }
    return activity
}

/** The destination the dashboard's nav host shows. */
fun DashboardUIActivity.shownScreen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)?.childFragmentManager?.primaryNavigationFragment
