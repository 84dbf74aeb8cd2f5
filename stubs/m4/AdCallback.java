// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package m4;

import com.google.android.gms.ads.LoadAdError;

import i4.NativeAdData;

/** Native-ad callback under its readable names; the library calls the short ones. */
public class AdCallback extends a_2 {
    public void onNativeAdLoaded(NativeAdData ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    @Override
    public final void i(NativeAdData ad) {
        onNativeAdLoaded(ad);
    }

    @Override
    public final void c(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
