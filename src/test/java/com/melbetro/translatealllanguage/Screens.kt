/*
 * Top-level helpers shared by the screen tests. await advances Robolectric's paused main looper
 * while polling a condition, and pickLanguage relies on it to wait for a row to be laid out.
 * goOnline gives the active network an internet capability. hostNavigation builds a themed
 * activity holding a NavHostFragment.
 */
package com.melbetro.translatealllanguage

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.language.ui.LanguageListAdapter
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Runs the main looper until done, for at most 60 s of real time (Room, the worker, detection and text
 * reading run on other threads); fails when it never is.
 */
fun await(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    // The deadline uses wall-clock time, not looper time, because the awaited work runs on real
    // threads.
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        // Each round moves the looper clock 100 ms ahead, running posted and delayed main-thread
        // tasks, then checks; the 20 ms sleep gives background threads time to post their results.
        looper.idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    // A final check after the deadline lets a result that arrived during the last sleep still
    // count.
    assertTrue("timed out", done())
}

/** The active network reports internet, as the translate buttons check. */
fun goOnline(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capabilities are attached to the current activeNetwork, so a lookup of the active
    // network's capabilities reports INTERNET.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** A plain activity in the app's theme holding a nav host, for a screen opened on its own. */
fun hostNavigation(): Pair<AppCompatActivity, NavHostFragment> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity = controller.get()
    // The theme is set after get() but before setup(), so onCreate and view inflation already use
    // it.
    activity.setTheme(R.style.AppTheme)
    controller.setup()
    val container = FrameLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(container)
    val host = NavHostFragment()
    // commitNow attaches the host synchronously, so the returned NavHostFragment is already added
    // when the caller uses it.
    activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
    return activity to host
}

/** On the language picker: taps the named language's row and confirms with the picker's done button. */
fun pickLanguage(picker: Fragment, name: String) {
    val list = picker.requireView().findViewById<RecyclerView>(R.id.list)
    // Rows are matched on the adapter item's name, compared exactly.
    val position = (list.adapter as LanguageListAdapter).currentList.indexOfFirst { it.name == name }
    list.scrollToPosition(position)
    // The row's view holder exists only after the RecyclerView lays it out following the scroll.
    await { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    picker.requireView().findViewById<View>(R.id.imageButton1).performClick()
}
