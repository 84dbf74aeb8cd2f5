// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adcallback;

import com.google.android.gms.ads.LoadAdError;

import i4.NativeAdData;

/** Native-ad callback used by adloader.AdLoader. */
public class AdCallback {
    public void onAdLoaded(NativeAdData ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
