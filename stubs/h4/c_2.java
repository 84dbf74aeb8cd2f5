// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package h4;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.NoFill;

import m4.a_2;

/** Native ads under their short names: a = getInstance, b = loadAndShowNative. */
public class c_2 {
    public static AdManager a() {
        return AdManager.getInstance();
    }

    /** Shows the shimmer while loading; the load never fills, so the shimmer goes and the callback hears the failure. */
    public void b(Activity activity, String adUnitId, int layoutId, FrameLayout container, ShimmerFrameLayout shimmer, a_2 callback) {
        if (shimmer != null) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();
        }
        NoFill.post(error -> {
            if (shimmer != null) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            }
            if (container != null) container.removeAllViews();
            if (callback != null) callback.c(error);
        });
    }
}
