// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers the "no fill" answer every load gets, on the main thread as the SDK does. */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public interface Receiver { void onAdFailedToLoad(LoadAdError error); }

    public static void post(Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
