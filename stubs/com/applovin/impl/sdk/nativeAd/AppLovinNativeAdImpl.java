// Stand-in for AppLovin's native ad (the SDK is not served; no ad is ever filled).
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public class AppLovinNativeAdImpl {
    public static Object b(AppLovinNativeAdImpl ad, tl response) {
        return null;
    }
}
