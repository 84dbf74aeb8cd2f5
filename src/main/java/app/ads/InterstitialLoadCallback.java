/*
 * Receives interstitial load results for the manager and a fallback callback, storing a loaded ad
 * and deciding whether the flow moves on. Results that arrive after AdTimeoutTask has set timedOut
 * are dropped, because the timeout has already advanced or shown. A loaded ad is shown at once
 * only when DelayedShowTask asked for it through showWhenLoaded; otherwise it waits in
 * interstitialAd.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import fallback.FallbackAdCallback;
import ui.AdActivity;
import callback.AdCallback;

public final class InterstitialLoadCallback extends AdCallback {
    public final boolean forceShow;
    public final AdManager manager;
    public final Context context;
    public final AdCallback callback;

    public InterstitialLoadCallback(AdManager manager, Context ctx, FallbackAdCallback fallbackAdCallback) {
        this.manager = manager;
        this.forceShow = true;
        this.context = ctx;
        this.callback = fallbackAdCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (manager.timedOut) return;

        if (callback != null) {
            // The flow moves on before the timeout is cancelled and the error is forwarded.
            // Without removing the task, it would find no ad and call onNextAction a second time.
            callback.onNextAction();
            Handler handler = manager.handler;
            if (handler != null) {
                AdTimeoutTask task = manager.timeoutTask;
                if (task != null) {
                    handler.removeCallbacks(task);
                }
            }
            callback.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError error) {
        if (callback != null) {
            callback.onAdFailedToShow(error);
            callback.onNextAction();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        if (manager.timedOut) return;
        // A null ad comes from loadInterstitial when the show cap is reached, so nothing is
        // stored.
        if (ad == null) return;

        manager.interstitialAd = ad;
        if (manager.showWhenLoaded) {
            if (forceShow) {
                manager.showInterstitial((AdActivity) context, callback);
            } else {
                callback.getClass();
            }
        }
    }
}
