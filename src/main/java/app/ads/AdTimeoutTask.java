package app.ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import fallback.FallbackAdCallback;
import ui.AdActivity;
import callback.AdCallback;

/**
 * Once run, it marks the load as timed out, then shows the ad if one arrived or moves the caller
 * on.
 */
public final class AdTimeoutTask implements Runnable {
    public final AdManager manager;
    public final boolean forceShow;
    public final Context context;
    public final AdCallback callback;

    public AdTimeoutTask(AdManager adManager, Context ctx, FallbackAdCallback fallbackAdCallback) {
        this.manager = adManager;
        this.forceShow = true;
        this.context = ctx;
        this.callback = fallbackAdCallback;
    }

    @Override
    public final void run() {
        AdManager adManager = manager;
        // Set before anything else so InterstitialLoadCallback ignores any load result that
        // arrives afterwards.
        adManager.timedOut = true;
        InterstitialAd ad = adManager.interstitialAd;
        AdCallback cb = callback;
        if (ad != null) {
            if (forceShow) {
                adManager.showInterstitial((AdActivity) context, cb);
            } else {
                cb.getClass();
            }
        } else if (cb != null) {
            cb.onNextAction();
            adManager.getClass();
        }
    }
}
