/*
 * Runs after a delay and shows the interstitial if it has already loaded. Otherwise it sets
 * showWhenLoaded, so InterstitialLoadCallback shows the ad the moment it arrives. The constructor
 * always sets forceShow to true, so a loaded ad is always shown, and this task leaves timedOut
 * untouched.
 */
package app.ads;

import android.content.Context;

import fallback.FallbackAdCallback;
import callback.AdCallback;

import ui.AdActivity;

public final class DelayedShowTask implements Runnable {
    public final AdManager manager;
    public final boolean forceShow;
    public final Context context;
    public final AdCallback callback;

    public DelayedShowTask(AdManager adManager, Context ctx, FallbackAdCallback fallbackAdCallback) {
        this.manager = adManager;
        this.forceShow = true;
        this.context = ctx;
        this.callback = fallbackAdCallback;
    }

    @Override
    public final void run() {
        if (manager.interstitialAd != null) {
            if (forceShow) {
                manager.showInterstitial((AdActivity) context, callback);
            } else {
                callback.getClass();
            }
        } else {
            manager.showWhenLoaded = true;
        }
    }
}
