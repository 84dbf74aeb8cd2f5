/*
 * Adapts two callback interfaces to one object. onPaidEvent treats first as an AdManager and
 * reports the ad value for it. onSuccess treats first as a one-argument function and passes the
 * task result through. Each method casts first unconditionally, so the object must be built with
 * the type that the called interface expects.
 */
package app.bridge;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnSuccessListener;

import analytics.AdAnalytics;
import app.ads.AdManager;
import kotlin.jvm.functions.Function1;

/**
 * Listener whose work depends on kind. 9: paid event of AdManager's interstitial, logged and
 * reported to the manager's tracker when it has one. 18: a task's result (the language code found
 * by language identification) handed to the function held in first.
 */
public final class PaidEventAction implements OnPaidEventListener, OnSuccessListener<Object> {
    public final Object first;
    public final int kind;

    public PaidEventAction(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdManager manager = (AdManager) first;
        // The loaded interstitial's unit id is preferred; manager.adUnitId is the fallback when no
        // interstitial is held.
        String adUnitId = manager.interstitialAd != null ? manager.interstitialAd.getAdUnitId() : manager.adUnitId;
        AdAnalytics.logPaidEvent(manager.context, adValue, adUnitId, null);
        if (manager.tracker != null) {
            AdAnalytics.reportRevenue(adValue, adUnitId, manager.tracker);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        ((Function1<Object, ?>) first).invoke(result);
    }
}
