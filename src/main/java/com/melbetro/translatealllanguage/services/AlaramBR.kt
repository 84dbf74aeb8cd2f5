/*
 * Handles an alarm broadcast by picking a random line from the raw data resource and reading a
 * title and message from it. It then posts a notification that opens DashboardUIActivity with
 * those values. The last chosen line index is kept in the shared AppPreferences so the next run
 * can avoid repeating it. A partial wake lock keeps the device awake while the file is read and
 * the notification is built.
 */
package com.melbetro.translatealllanguage.services

import preferences.AppPreferences

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity

import androidx.core.app.NotificationManagerCompat

import androidx.core.content.ContextCompat

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Random

class AlaramBR: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::CustomWakeLockTag")
        // The 3000 ms timeout frees the lock even if onReceive stops before the explicit release
        // at the end.
        wl.acquire(3000)
        // The shared preferences holder may still be null when the receiver runs, so it is filled
        // here.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
        val sharePref = AppPreferences.preferences
        // Null only if the preferences are unset; 0 when nothing was stored yet.
        val lastRandom = sharePref?.getInt("lastRandom", 0)
        val random: Random = Random()
        // Draws a line index from 0 to 8089.
        var targetLine = random.nextInt(8090)
        if(lastRandom != null) {
            // A repeat of the last index moves one step. For example, 500 becomes 501. Since 8080
            // falls in the first range, only 8081 to 8089 step down, so the result stays below
            // 8090.
            if(targetLine == lastRandom){
                if(targetLine in 0..8080){
                    targetLine += 1
                } else if(targetLine in 8080..8090){
                    targetLine -= 1
                }
            }
        }
        // Stores the chosen index before reading, so the next alarm compares against it.
        AppPreferences.editor = sharePref?.edit()
        AppPreferences.editor?.putInt("lastRandom", targetLine)
        AppPreferences.editor?.apply()
        AppPreferences.editor?.commit()
        val ins = context.resources.openRawResource(R.raw.data)
        val reader =
            BufferedReader(InputStreamReader(ins))
        var title = ""
        var message = ""

        var lineIndex = 0
        // Reads line by line until the target line yields a title or the file ends; if the file
        // ends first, title and message stay empty.
        while (lineIndex > -1) {
            val strLine = reader.readLine() ?: break
            if (lineIndex == targetLine) {
                // The first comma-separated field becomes the title and the second becomes the
                // message.
                val tokens = strLine.split(",").toTypedArray()
                if (tokens[0].isNotEmpty()) {
                    title = tokens[0]
                    message = tokens[1]
                    break
                } else {
                    // An empty first field pushes the target to the following line, which the loop
                    // reads next.
                    targetLine += 1
                }
            }
            lineIndex++
        }
        ins.close()
        // A random id makes each alarm post a separate notification instead of replacing the
        // previous one.
        val id = kotlin.random.Random.nextInt()
        // Channels exist from Android 8.0 on; creating one with an existing id leaves it
        // unchanged, so repeating this each time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                NotificationChannel("translator", "translator", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "translator"
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val uiIntent = Intent(context, DashboardUIActivity::class.java)
            .putExtra("title", title)
            .putExtra("message", message)
        uiIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take the new
        // title and message extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, uiIntent,
            android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT)
        val intentRES = Intent(context, DashboardUIActivity::class.java)
            .putExtra("title", title)
            .putExtra("message", message)
            .putExtra("RES", true).setAction("yes")
        intentRES.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // This uses the same request code as above, but the "yes" action makes it a distinct
        // pending intent; FLAG_ONE_SHOT lets it fire once.
        val pendingIntentRES = PendingIntent.getActivity(context, 0, intentRES,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)
        val notification: Notification = NotificationCompat.Builder(
            context,
            "translator"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Hi! Check your high frequency word and acmesoft it in your translatealllanguage.")
            .setContentText("Its valid for 1 day, Use it now!")
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .addAction(R.drawable.bg_rect, "Get it now", pendingIntentRES)
            .build()
        // Without the POST_NOTIFICATIONS grant nothing is posted, though the line index is already
        // saved.
        if (ContextCompat.checkSelfPermission(context,android.Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(id, notification)
        }
        // Releases the lock now rather than waiting for the timeout.
        wl.release()
    }
}
