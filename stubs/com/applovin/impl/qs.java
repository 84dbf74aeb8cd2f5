// Stand-in for an AppLovin SDK internal under the short name the code uses: the paid-event listener
// attached to a loaded interstitial. No ad is ever filled here, so it never hears an event.
package com.applovin.impl;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AdAnalytics;

public final class qs implements OnPaidEventListener {
    private final Context context;
    private final InterstitialAd ad;

    public qs(Object owner, Context context, InterstitialAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdAnalytics.logPaidEvent(context, adValue, ad.getAdUnitId(), null);
    }
}
