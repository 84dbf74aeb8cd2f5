// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adstate

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The preloaded interstitial for tab switches and when one was last shown. Nothing fills it here. */
object InterstitialState {
    @JvmStatic var lastShownAt = 0L
    @JvmStatic val minIntervalMs = 30_000L
    @JvmStatic var interstitial: Interstitial? = null

    class Interstitial(@JvmField val interstitialAd: InterstitialAd?) {
        fun isReady() = interstitialAd != null
    }
}
