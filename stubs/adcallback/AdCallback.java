// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adcallback;

import i4.NativeAdData;

/** The native-ad callback of m4 under the name app.translate.ads uses: a loaded ad arrives as onAdLoaded. */
public class AdCallback extends m4.AdCallback {
    public void onAdLoaded(NativeAdData ad) {}

    @Override
    public void onNativeAdLoaded(NativeAdData ad) {
        onAdLoaded(ad);
    }
}
