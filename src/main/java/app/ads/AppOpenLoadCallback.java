/*
 * Overrides nothing, so it keeps the base class's handling of load results.
 */
package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
}
