/*
 * Stores a loaded native ad in its slot on the activity. On a failure it retries once with a
 * second ad unit, or leaves the slot null if useAltAdUnit is already set, so at most one retry
 * happens across all callbacks sharing that flag.
 */
package app.translate.ads

import adcallback.AdCallback
import adloader.AdLoader
import admodel.LoadedNativeAd
import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity

class NativeAdSlotCallback(
    private val activity: LanguageSelectorActivity,
    private val slot: Int,
    private val nextSlot: Int
) : AdCallback() {

    override fun onAdLoaded(ad: LoadedNativeAd) {
        activity.nativeAds[slot] = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (activity.useAltAdUnit) {
            activity.nativeAds[slot] = null
        } else {
            // The flag is set before the retry, so the retry's own failure takes the null branch
            // instead of looping.
            activity.useAltAdUnit = true
            AdLoader.getInstance().loadNativeAd(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                nextSlot,
                NativeAdSlotCallback(activity, slot, nextSlot)
            )
        }
    }
}
