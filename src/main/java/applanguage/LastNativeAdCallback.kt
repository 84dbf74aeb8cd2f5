/*
 * Stores the load result for slot 2 in the nativeAds array that StartupTask polls.
 */
package applanguage

import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import i4.NativeAdData
import m4.AdCallback

/** Fills the app-language screen's last native-ad slot (2); a failed load leaves it null. */
class LastNativeAdCallback(private val activity: LanguageActivity) : AdCallback() {
    private val slot = 2

    override fun onNativeAdLoaded(ad: NativeAdData?) {
        activity.nativeAds[slot] = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        // There is no retry here, so a null slot keeps StartupTask polling until its 10 s end.
        activity.nativeAds[slot] = null
    }
}
