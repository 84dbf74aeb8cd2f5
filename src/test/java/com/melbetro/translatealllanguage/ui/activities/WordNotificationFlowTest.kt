/*
 * Robolectric tests of the word notification at both ends. Building the hub activity
 * (RemoteDashUIActivity) asks only for POST_NOTIFICATIONS, and no alarm exists until that request
 * is answered as granted; then exactly one repeating alarm aimed at AlaramBR is scheduled. A tap
 * intent for DashboardUIActivity that carries a "title" extra lands on the home destination, with
 * that title as its "text" argument. StartupRule and KoinRule wrap every test.
 */
package com.melbetro.translatealllanguage.ui.activities

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.services.AlaramBR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The word notification from both ends: the hub schedules it, its tap opens home with the word. */
class WordNotificationFlowTest {
    @get:Rule
    val startup = StartupRule()

    @get:Rule
    val koin = KoinRule()

    @Test
    fun hubAsksForNotificationsAndSchedulesTheWordAlarmOnceGranted() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
        // Runs the posted main-thread work from setup, so the permission request has been made
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(hub).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Nothing is scheduled before the answer, so an alarm found later can only come from the
        // granted branch.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // The grant is recorded on the application first, so a permission check made inside the
        // callback agrees with the result array passed to it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // single() fails on zero alarms and on duplicates, so a second scheduling path would also
        // break the test.
        val alarm = alarms.scheduledAlarms.single()
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, a two-hour repeat interval.
        assertEquals(2L * 60 * 60 * 1000, alarm.intervalMs)
        // The alarm's PendingIntent must wrap an explicit intent whose component is the AlaramBR
        // receiver.
        assertEquals(AlaramBR::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun wordNotificationTapOpensHomeWithTheWord() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // An empty "message" is sent with the word, and the test expects the word alone to decide
        // where the tap lands.
        val tap = Intent(app, DashboardUIActivity::class.java).putExtra("title", "house").putExtra("message", "")
        val dashboard = Robolectric.buildActivity(DashboardUIActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment of the activity is its NavHostFragment, whose controller
        // reports the shown destination.
        val nav = (dashboard.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        // The "title" extra reaches home's back-stack arguments under the key "text".
        assertEquals("house", nav.currentBackStackEntry!!.arguments!!.getString("text"))
    }
}
