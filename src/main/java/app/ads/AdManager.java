/*
 * Loads and shows interstitial and native ads through the mobile ads SDK and holds the shared
 * interstitial state that the helper tasks and callbacks in this package read and write. A load
 * result goes to a caller callback, and InterstitialLoadCallback stores the ad in interstitialAd.
 * Later, showInterstitial cancels the pending AdTimeoutTask, installs full-screen callbacks, shows
 * a loading dialog and posts a delayed step. The flags timedOut, showWhenLoaded and
 * callbackSuppressed let a timeout, a late load and a dismissal agree on whether the flow moves
 * on.
 */
package app.ads;

import analytics.AdAnalytics;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.abi.tech.ads.admob.AppOpenManager;
import com.applovin.impl.qs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ui.AdActivity;
import config.AdConfig;
import dialog.AdLoadingDialog;
import task.DelayedAction;
import callback.AdCallback;
import app.bridge.PaidEventAction;

public final class AdManager {

    /**
     * Shared instance created on the first getInstance call and reused after that; the helper
     * classes receive it explicitly and read its public fields.
     */
    public static AdManager instance;
    public Context context;
    public int loadAttempts = 0;
    public final int maxRetries = 3;
    /**
     * Cap on the per-unit count stored in the setting_admob.pref preferences; at or above it,
     * loadInterstitial makes no request.
     */
    public final int maxShowCount = 100;

    public InterstitialAd interstitialAd;
    public String adUnitId;
    public Handler handler;
    /**
     * Pending timeout posted on handler. It is removed when an ad is shown or fails to load, so it
     * cannot fire afterwards.
     */
    public AdTimeoutTask timeoutTask;
    /**
     * When true, ad clicks also set AppOpenManager.adClicked in addition to being logged.
     */
    public boolean clickTracking = false;
    public AdLoadingDialog loadingDialog;
    /**
     * Set by DelayedShowTask when it runs before an ad exists, so
     * InterstitialLoadCallback.onAdLoaded shows the ad as soon as it arrives.
     */
    public boolean showWhenLoaded = false;
    /**
     * Set by AdTimeoutTask when the wait expires; InterstitialLoadCallback then drops any late
     * load result or failure.
     */
    public boolean timedOut;
    /**
     * When true, dismissing the ad or failing to show it skips onNextAction, while onAdClosed and
     * onAdFailedToShow are still delivered.
     */
    public boolean callbackSuppressed = false;
    public String adjustToken;
    public Object tracker;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Requests an interstitial unless the preference count stored under adUnitId has reached
     * maxShowCount. For example, a stored 100 reports onAdLoaded(null) without a request, while 99
     * goes to the network. The loaded ad is not stored here; the callback decides what to keep.
     */
    public final void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        AdConfig.getInstance().getClass();
        if (context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) >= maxShowCount) {
            // A null ad signals the cap, and InterstitialLoadCallback ignores null ads, so nothing
            // is shown.
            callback.onAdLoaded(null);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.i("SampleAds", adError.getMessage());
                    if (callback != null) {
                        callback.onAdFailedToLoad(adError);
                    }
                }

                @Override
                public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    if (callback != null) {
                        callback.onAdLoaded(interstitialAd);
                    }
                    // The callback sees the ad before its paid-event listener is attached.
                    interstitialAd.setOnPaidEventListener(new qs(this, context, interstitialAd));
                }
            });
        }
    }

    /**
     * Builds a native ad loader whose video starts muted. NativeAdLoadedHandler delivers the ad,
     * and the listener below forwards click, failure and impression events to the same callback.
     */
    public final void loadNativeAd(Context context, String adUnitId, AdCallback callback) {
        AdConfig.getInstance().getClass();
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadedHandler(this, callback, context, adUnitId)).withAdListener(new AdListener() {
            @Override
            public final void onAdClicked() {
                super.onAdClicked();
                // A click sets the app-open flag only while clickTracking is on, then goes to the
                // callback and is logged against this ad unit.
                if (clickTracking) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
                AdAnalytics.logAdClick(context, adUnitId);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // Pass the error to the callback
                callback.onAdFailedToLoad(error);
            }

            @Override
            public final void onAdImpression() {
                super.onAdImpression();
                if (callback != null) {
                    callback.onAdImpression();
                }
            }
        }).withNativeAdOptions(adOptions).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Shows the stored interstitial; with none stored, the caller moves on at once through
     * onNextAction.
     */
    public final void showInterstitial(AdActivity activity, AdCallback callback) {
        if (interstitialAd == null) {
            callback.onNextAction();
            return;
        }

        // Set paid event listener
        interstitialAd.setOnPaidEventListener(new PaidEventAction(this, 9));

        // Cancel timeout if still active
        if (handler != null && timeoutTask != null) {
            // Cancelling here keeps AdTimeoutTask from calling showInterstitial a second time once
            // this show is under way.
            handler.removeCallbacks(timeoutTask);
        }

        // Set full screen content callback
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdClicked() {
                super.onAdClicked();
                AdManager adManager = AdManager.this;
                if (adManager.clickTracking) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                AdAnalytics.logAdClick(
                        adManager.context,
                        adManager.interstitialAd.getAdUnitId()
                );
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                AppOpenManager.getInstance().interstitialShowing = false;
                AdManager adManager = AdManager.this;
                // Clearing the reference means the same ad is not shown twice, and a later
                // DelayedShowTask waits for a fresh load instead.
                adManager.interstitialAd = null;
                // onNextAction runs before onAdClosed, and the loading dialog is dismissed only
                // when a callback was supplied.
                if (callback != null) {
                    if (!adManager.callbackSuppressed) {
                        callback.onNextAction();
                    }
                    callback.onAdClosed();
                    Dialog dialog = adManager.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                // Handle ad failure
                AdManager adManager = AdManager.this;
                // Unlike dismissal, the failure is reported to the callback before onNextAction.
                adManager.interstitialAd = null;
                if (callback != null) {
                    callback.onAdFailedToShow(error);
                    if (!adManager.callbackSuppressed) {
                        callback.onNextAction();
                    }
                    Dialog dialog = adManager.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public final void onAdImpression() {
                super.onAdImpression();
                if (callback != null) {
                    callback.onAdImpression();
                }
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                // Repeats the flag already raised when the loading dialog appeared; dismissal
                // resets it.
                AppOpenManager.getInstance().interstitialShowing = true;
            }
        });

        // Show loading dialog only if the app process is resumed
        boolean isResumed = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
        // RESUMED is the highest lifecycle state, so this passes only while the app is in the
        // foreground. Otherwise the method ends with callbacks installed but no dialog and no
        // delayed step.
        if (isResumed) {
            try {
                Dialog existingDialog = loadingDialog;
                // Any previous dialog still showing is closed before a new one replaces the field,
                // so dialogs do not stack.
                if (existingDialog != null) {
                    if (existingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                loadingDialog = new AdLoadingDialog(activity);
                try {
                    loadingDialog.show();
                    // The flag is raised as soon as the dialog is up, ahead of the ad itself.
                    AppOpenManager.getInstance().interstitialShowing = true;
                } catch (Exception showError) {
                    // If the dialog cannot be shown, the flow moves on and no delayed step is
                    // posted.
                    callback.onNextAction();
                    return;
                }
            } catch (Exception e) {
                // Errors outside show, such as building the dialog, clear the field but still fall
                // through to the delayed step.
                loadingDialog = null;
                e.printStackTrace();
            }
            // Continue after a short delay
            new Handler().postDelayed(new DelayedAction(1, this, activity, callback), 800L);
        }
    }
}
