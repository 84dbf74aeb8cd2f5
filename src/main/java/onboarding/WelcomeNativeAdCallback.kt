/*
 * Drives the onboarding ad frame from the result of the ad load: the frame is shown once an ad
 * arrives and removed from the layout when loading fails. The class is open so that the last page
 * reuses this behavior.
 */
package onboarding

import android.view.View
import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.ui.activities.WelcomeScreenSliderActivity
import i4.NativeAdData
import m4.AdCallback

/** The onboarding's native ad: its frame shows while an ad is there and goes when none comes. */
open class WelcomeNativeAdCallback(private val activity: WelcomeScreenSliderActivity) : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAdData?) {
        activity.binding.frParentAds.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        activity.binding.frParentAds.visibility = View.GONE
    }
}
