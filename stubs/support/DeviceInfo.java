// Stand-in for the Facebook SDK's emulator check.
package support;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "robolectric".equals(Build.FINGERPRINT) || Build.PRODUCT.contains("sdk");
    }
}
