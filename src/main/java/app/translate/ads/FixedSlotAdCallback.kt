/*
 * Writes the outcome of one native ad load into slot 2 of the activity's nativeAds: the loaded ad,
 * or null on failure, with no retry.
 */
package app.translate.ads

import adcallback.AdCallback
import admodel.LoadedNativeAd
import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity

class FixedSlotAdCallback(
    private val activity: LanguageSelectorActivity
) : AdCallback() {

    private val slot = 2

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.nativeAds[slot] = null
    }

    override fun onAdLoaded(ad: LoadedNativeAd) {
        activity.nativeAds[slot] = ad
    }
}
