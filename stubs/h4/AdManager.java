// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package h4;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.NoFill;

import i4.NativeAdData;
import m4.AdCallback;

public final class AdManager extends c_2 {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAndShowNative(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer, AdCallback callback) {
        b(activity, adUnitId, layoutId, container, shimmer, callback);
    }

    /** Loads a native ad for later; it never fills, so the callback hears the failure. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        NoFill.post(error -> {
            if (callback != null) callback.c(error);
        });
    }

    public void loadNative(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        loadNativeAd(activity, adUnitId, layoutId, callback);
    }

    /** Puts the ad's layout into the container in place of the shimmer. */
    public void populateNativeAd(Activity activity, NativeAdData ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
        container.removeAllViews();
        container.addView(LayoutInflater.from(activity).inflate(ad.layoutId, container, false));
        container.setVisibility(View.VISIBLE);
    }

    public void showNative(Activity activity, NativeAdData ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        populateNativeAd(activity, ad, container, shimmer);
    }
}
