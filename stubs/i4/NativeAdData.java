// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package i4;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad with the layout it is shown in. Never created here: no ad is filled. */
public final class NativeAdData {
    public final NativeAd nativeAd;
    public final int layoutId;

    public NativeAdData(NativeAd nativeAd, int layoutId) {
        this.nativeAd = nativeAd;
        this.layoutId = layoutId;
    }
}
