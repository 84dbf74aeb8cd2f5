// Stand-in for the Google Mobile Ads SDK (play-services-ads): no ad is ever filled here.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/** Never created here: no native ad is ever filled. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
