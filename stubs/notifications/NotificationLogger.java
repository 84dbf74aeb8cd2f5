// Stand-in for Firebase Messaging's analytics logger: logs a received message.
package notifications;

import android.content.Intent;
import android.util.Log;

public final class NotificationLogger {
    private NotificationLogger() {
    }

    public static void logReceived(Intent intent) {
        Log.d("FirebaseMessaging", "Received message " + (intent == null ? null : intent.getExtras()));
    }
}
