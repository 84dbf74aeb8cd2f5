package com.melbetro.translatealllanguage.ui.home

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import webstandin.WebStandIns
import java.time.Duration

/** Online, with the web stand-ins served, the dashboard as the hub's translate tile opens it, once home shows its language pair. */
fun openHomeFromTheHubTile(): DashboardUIActivity {
    WebStandIns.start()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
    hub.findViewById<View>(R.id.btnTranslate).performClick()
    val activity = Robolectric.buildActivity(DashboardUIActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    settle { (activity.shownScreen() as? HomeFrag)?.viewModel?.targetLanguageCode != null }
    return activity
}

/** The destination the dashboard's nav host shows. */
fun DashboardUIActivity.shownScreen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)?.childFragmentManager?.primaryNavigationFragment

/** Runs the main looper until done, for at most 60 s of real time (the worker and detection run on threads). */
fun settle(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
}
