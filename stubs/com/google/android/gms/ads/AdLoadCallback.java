// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
