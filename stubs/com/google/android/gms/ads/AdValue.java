// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

/** Never handed out here: nothing is shown, so nothing is paid. */
public final class AdValue {
    /**
     * Fixed at zero here, unlike the SDK, which reports the value actually paid.
     */
    public long getValueMicros() { return 0L; }
}
