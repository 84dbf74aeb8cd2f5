/*
 * Drives FcmService and AlaramBR directly under Robolectric and inspects what they post through
 * NotificationManager's shadow. push starts the service with string extras as the message's fields
 * and returns the single notification posted. The alarm test checks the offered word against the
 * app's raw word list, then checks that nothing is posted without the notification permission.
 */
package com.melbetro.translatealllanguage.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import preferences.AppPreferences
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)

    /** The screens and the receiver keep this application's preferences in a static: leave none for the next test. */
    @After
    fun forgetPreferences() {
        AppPreferences.preferences = null
        AppPreferences.editor = null
    }

    private fun push(vararg extras: Pair<String, String>): Notification {
        // Notifications are cleared first so single() sees only this push's notification; single()
        // fails if none, or more than one, was posted.
        manager.cancelAll()
        val intent = Intent(context, FcmService::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // The service is created and given one start command with flags 0 and start id 1, carrying
        // the extras.
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun pushMessagePostsItsTextsAndOpensItsLink() {
        val n = push("title" to "New words", "short_desc" to "Ten new words", "long_desc" to "Ten new words for today",
            "app_url" to "https://example.org/words")
        assertEquals("New words", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ten new words", n.extras.getString(Notification.EXTRA_TEXT))
        // The big text is read as a CharSequence because a big-text style stores it that way.
        assertEquals("Ten new words for today", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The content PendingIntent's saved intent carries app_url as its data, so a tap opens
        // that link.
        assertEquals("https://example.org/words", shadowOf(n.contentIntent).savedIntent.dataString)

        // a notification payload without a link opens the app
        val plain = push("gcm.notification.title" to "Hello", "gcm.notification.body" to "A message")
        assertEquals("Hello", plain.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A message", plain.extras.getString(Notification.EXTRA_TEXT))
        // Without app_url, the saved intent has no data.
        assertEquals(null, shadowOf(plain.contentIntent).savedIntent.data)
        // nor one without a body
        assertEquals("Hello", push("gcm.notification.title" to "Hello").extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun wordNotificationOffersAWordOfTheList() {
        // POST_NOTIFICATIONS is granted first; the second half of the test shows that the receiver
        // posts only with it.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        AlaramBR().onReceive(context, Intent(context, AlaramBR::class.java))
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("Its valid for 1 day, Use it now!", n.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(DashboardUIActivity::class.java.name, tap.component!!.className)
        // Each line of raw/data is cut at its first comma and the first field kept; a line without
        // a comma is kept whole. The offered title must be one of these words.
        val words = context.resources.openRawResource(R.raw.data).bufferedReader().readLines().map { it.substringBefore(',') }
        assertTrue(tap.getStringExtra("title"), tap.getStringExtra("title") in words)
        // The notification's only action carries the same title and RES set to true.
        val getIt = shadowOf(n.actions.single().actionIntent).savedIntent
        assertEquals(tap.getStringExtra("title"), getIt.getStringExtra("title"))
        assertTrue(getIt.getBooleanExtra("RES", false))

        // without the permission nothing is posted
        manager.cancelAll()
        // The permission is revoked on the same application instance, so the permission is the
        // only difference between the two receives.
        shadowOf(context as android.app.Application).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        AlaramBR().onReceive(context, Intent(context, AlaramBR::class.java))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
