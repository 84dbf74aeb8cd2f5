// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/** Interstitial / native ad callback; every method does nothing unless overridden. */
public class AdCallback {
    public void onAdLoaded(InterstitialAd ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdFailedToShow(AdError error) {}

    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdImpression() {}

    public void onAdClicked() {}

    public void onNativeAdLoaded(NativeAd ad) {}
}
