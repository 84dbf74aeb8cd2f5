/*
 * Turns each Firebase Cloud Messaging message into a notification through NotificationHelper. Data
 * payload keys take priority. The notification title, body and image are used only when the data
 * map is empty, with the image URL passed as both the first and last argument.
 */
package com.melbetro.translatealllanguage.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import notifications.NotificationHelper

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Missing keys come through as null, except short_desc and app_url, which become empty
        // strings.
        if (data.isNotEmpty()) {
            NotificationHelper(this).showNotification(
                data["icon"], data["title"],
                data["short_desc"].orEmpty(), data["long_desc"],
                data["app_url"].orEmpty(), data["feature"]
            )
        } else {
            // A message with neither data nor a notification part shows nothing.
            remoteMessage.notification?.let {
                    NotificationHelper(this).showNotification(
                        it.imageUrl?.toString(),
                        it.title, it.body.orEmpty(),
                        "", "",
                        it.imageUrl?.toString()
                    )

            }
        }
    }
}
