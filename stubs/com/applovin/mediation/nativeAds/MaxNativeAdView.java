// Stand-in for AppLovin's MaxNativeAdView (the SDK is not served; no ad is ever filled).
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
