/*
 * Receives a loaded native ad for AdManager.loadNativeAd and hands it to the caller's callback. It
 * then attaches a paid-event listener built from the manager, context, ad unit id and the ad
 * itself. The callback therefore gets the ad before paid events are wired up.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import callback.AdCallback;

import admob.NativeAdPaidListener;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadedHandler(AdManager adManager, AdCallback adCallback, Context ctx, String adUnitId) {
        this.manager = adManager;
        this.callback = adCallback;
        this.context = ctx;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        manager.getClass();
        callback.onNativeAdLoaded(ad);
        ad.setOnPaidEventListener(new NativeAdPaidListener(manager, context, adUnitId, ad));
    }
}
