/*
 * Posts one notification per pushed message on the "messages" channel, and builds the tap intent
 * from the message's link when there is one. Each call creates the channel first, then posts the
 * notification under a new random id.
 */
package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melbetro.translatealllanguage.R

/**
 * Shows a push message: its title and short text, the long text when expanded, and a tap that opens appUrl
 * when the message names one, else the app. The icon and feature images are not fetched.
 */
class NotificationHelper(private val context: Context) {

    fun showNotification(
        icon: String?, title: String?, shortDesc: String, longDesc: String?, appUrl: String, feature: String?
    ) {
        // Channels exist only from Android O; creating a channel that already exists changes
        // nothing, so repeating this on every call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                app.notification.NotificationHelper.createChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // A missing app_url arrives as "".
        val tap = if (appUrl.isNotBlank()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // The intent is started from outside any activity, and that needs a new task.
        tap.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 with UPDATE_CURRENT means that messages with equal intents share one
        // PendingIntent; Android 12 and later require one of the mutability flags.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(shortDesc)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, 0, tap, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        if (!longDesc.isNullOrEmpty()) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(longDesc))
        }
        // A random id keeps each message as its own notification rather than replacing the last
        // one; only a repeated id replaces.
        NotificationManagerCompat.from(context).notify(kotlin.random.Random.nextInt(), builder.build())
    }

    companion object {
        const val CHANNEL_ID = "messages"
    }
}
