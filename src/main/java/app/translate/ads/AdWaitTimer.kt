/*
 * Checks every 300 ms, for up to ten seconds, whether all three native ad slots have filled, then
 * removes the blur and shows the first slot's ad.
 */
package app.translate.ads

import android.os.CountDownTimer
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity

class AdWaitTimer(
    private val activity: LanguageSelectorActivity
) : CountDownTimer(10000, 300) {

    override fun onTick(millisUntilFinished: Long) {
        if (activity.nativeAds.size != 3) return
        if (activity.nativeAds.all { it != null }) {
            activity.setBlurEnabled(false)
            activity.nativeAds[0]?.let {
                activity.showNativeAd(it)
            }
            // Cancelling stops further ticks and keeps onFinish from showing the ad a second time.
            cancel()
        }
    }

    /**
     * When time runs out, the blur is removed anyway, and the ad shows only if slot 0 arrived.
     */
    override fun onFinish() {
        activity.setBlurEnabled(false)
        activity.nativeAds[0]?.let {
            activity.showNativeAd(it)
        }
    }
}
