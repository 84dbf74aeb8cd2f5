// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package yd;

import android.content.Context;

public final class AdUtils {
    public static boolean canShowAds(Context context) {
        return adutil.AdUtilKt.canLoadAds(context);
    }
}
