/*
 * Writes one slot's native-ad result into the screen's nativeAds array. adVariantA lives on the
 * activity, so one failure in any slot uses up the single fallback for every slot.
 */
package applanguage

import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import h4.AdManager
import i4.NativeAdData
import m4.AdCallback

/**
 * Fills one native-ad slot of the app-language screen. The first failure switches the screen to
 * its other ad unit and retries once; after that a failure leaves the slot null.
 */
class NativeAdSlotCallback(
    private val activity: LanguageActivity,
    private val slot: Int,
    private val layoutId: Int
) : AdCallback() {

    override fun onNativeAdLoaded(ad: NativeAdData?) {
        activity.nativeAds[slot] = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        if (activity.adVariantA) {
            activity.nativeAds[slot] = null
        } else {
            // Set first, so a later failure of this retry or of any other slot takes the null
            // branch.
            activity.adVariantA = true
            // The retry uses the same slot and layout, so its result fills the same array entry.
            AdManager.getInstance().loadNative(
                activity,
                "YOUR_AD_UNIT_ID_7",
                layoutId,
                NativeAdSlotCallback(activity, slot, layoutId)
            )
        }
    }
}
