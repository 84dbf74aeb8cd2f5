// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adloader;

import android.app.Activity;

import adcallback.AdCallback;

/** The native-ad loader of h4.AdManager under the name app.translate.ads uses. */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        h4.AdManager.getInstance().loadNativeAd(activity, adUnitId, layoutId, callback);
    }
}
