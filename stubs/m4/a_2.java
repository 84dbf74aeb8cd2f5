// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package m4;

import com.google.android.gms.ads.LoadAdError;

import i4.NativeAdData;

/** Native-ad callback under its short names: i = loaded, c = failed to load. */
public class a_2 {
    public void i(NativeAdData ad) {}

    public void c(LoadAdError error) {}
}
