/*
 * Runs when the interstitial wait expires. It marks the manager as timed out so later load results
 * are ignored, then shows an ad that has already arrived or, with none, lets the flow continue
 * through onNextAction. The constructor always sets forceShow to true, so a present ad is always
 * shown.
 */
package app.ads;

import android.content.Context;

import fallback.FallbackAdCallback;
import ui.AdActivity;
import callback.AdCallback;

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
        manager.timedOut = true;
        if (manager.interstitialAd != null) {
            if (forceShow) {
                manager.showInterstitial((AdActivity) context, callback);
            } else {
                callback.getClass();
            }
        } else if (callback != null) {
            callback.onNextAction();
        }
    }
}
