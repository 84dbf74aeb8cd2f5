// Stand-in for Firebase's RemoteMessage: a push message with its data part and optional notification part, as a
// run hands it in (Intent extras: data keys as they are, notification keys prefixed "gcm.notification.").
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        if (extras == null) return;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only the notification prefix is filtered here, unlike the SDK, which also leaves
            // reserved keys such as from and those starting with google. or gcm. out of the data
            // map.
            if (value instanceof String && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString(NOTIFICATION_PREFIX + "title");
        String body = extras.getString(NOTIFICATION_PREFIX + "body");
        String image = extras.getString(NOTIFICATION_PREFIX + "image");
        if (title != null || body != null || image != null) {
            notification = new Notification(title, body, image == null ? null : Uri.parse(image));
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }

        @Nullable
        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
