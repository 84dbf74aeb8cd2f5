/*
 * Runs the delayed step of the interstitial flow on the activity: it either hands control back
 * through onNextAction or records an impression and shows the ad.
 */
package task;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;
import callback.AdCallback;
import ui.AdActivity;

/**
 * Posted by AdManager.showInterstitial 800 ms after the loading dialog: shows the pending
 * interstitial and counts the impression for its ad unit in setting_admob.pref, the count
 * loadInterstitial caps. With no ad left, the caller moves on.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final AdManager manager;
    public final AdActivity activity;
    public final AdCallback callback;

    public DelayedAction(int kind, AdManager manager, AdActivity activity, AdCallback callback) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InterstitialAd ad = manager.interstitialAd;
        // No ad is held, because none loaded or it was already used; the loading dialog is closed
        // so it does not stay over the next screen.
        if (ad == null) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
            callback.onNextAction();
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE);
        // Reads the count, adds one and writes it under the ad unit id, so 2 becomes 3; apply
        // writes in the background, and the count rises before show is attempted.
        prefs.edit().putInt(ad.getAdUnitId(), prefs.getInt(ad.getAdUnitId(), 0) + 1).apply();
        ad.show(activity);
    }
}
