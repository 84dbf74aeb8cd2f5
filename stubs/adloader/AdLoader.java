// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adloader;

import android.app.Activity;

import com.google.android.gms.ads.NoFill;

import adcallback.AdCallback;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** Never fills: the callback hears the failure. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        NoFill.post(callback::onAdFailedToLoad);
    }
}
