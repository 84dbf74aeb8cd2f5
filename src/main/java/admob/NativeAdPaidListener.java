/*
 * Carries the manager, context, unit id and ad as public finals, so each paid event for that
 * native ad unit can be reported with the unit id as the key for both analytics calls.
 */
package admob;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import analytics.AdAnalytics;
import app.ads.AdManager;

/**
 * The app's paid-event listener for a native ad loaded through AdManager.loadNativeAd: logs the
 * paid event and reports it to the manager's tracker when it has one.
 */
public final class NativeAdPaidListener implements OnPaidEventListener {
    public final AdManager manager;
    public final Context context;
    public final String adUnitId;
    public final NativeAd ad;

    public NativeAdPaidListener(AdManager manager, Context context, String adUnitId, NativeAd ad) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdAnalytics.logPaidEvent(context, adValue, adUnitId, null);
        // The tracker is read on every event, so one set after this listener was built is still
        // used; with none, the event is only logged.
        if (manager.tracker != null) {
            AdAnalytics.reportRevenue(adValue, adUnitId, manager.tracker);
        }
    }
}
