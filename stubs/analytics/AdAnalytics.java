// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package analytics;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/** Ad event logging: written to the log only, nothing is sent. */
public final class AdAnalytics {
    public static int deviceStatus = 2;

    public static void logAdClick(Context context, String adUnitId) {
        Log.d("AdAnalytics", "ad click " + adUnitId);
    }

    public static void logPaidEvent(Context context, AdValue value, String adUnitId, String adapter) {
        Log.d("AdAnalytics", "paid " + value.getValueMicros() + " " + adUnitId + " " + adapter);
    }

    public static void reportRevenue(AdValue value, String adUnitId, Object tracker) {
        Log.d("AdAnalytics", "revenue " + value.getValueMicros() + " " + adUnitId);
    }
}
