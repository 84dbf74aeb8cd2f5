/*
 * Static helpers that build notification channels and camera output configurations, look up a
 * channel registered under a fixed id, turn off a channel's badge and clear a decode options
 * field; the helpers hold no state.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class NotificationHelper {

    public static NotificationChannel createWarningAdsChannel() {
        // Low importance, so posts on this channel make no sound.
        return new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // The manager returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> klass) {
        return new OutputConfiguration(size, klass);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
