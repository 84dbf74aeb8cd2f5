/*
 * Ends the app-language screen's loading state once all its ads are in or 10 s have passed,
 * whichever comes first.
 */
package applanguage

import android.os.CountDownTimer
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity

/**
 * Polls every 300 ms for up to 10 s. Once all three slots are filled, or at the end, the blur
 * goes and slot 0 is shown (the shimmer alone goes when slot 0 is empty).
 */
class StartupTask(private val activity: LanguageActivity) : CountDownTimer(10000, 300) {

    override fun onTick(millisUntilFinished: Long) {
        if (activity.nativeAds.all { it != null }) {
            activity.setBlurEnabled(false)
            activity.showNativeAd(activity.nativeAds[0])
            // Cancelling also drops onFinish, so the blur is lifted and slot 0 shown only once.
            cancel()
        }
    }

    override fun onFinish() {
        activity.setBlurEnabled(false)
        activity.showNativeAd(activity.nativeAds[0])
    }
}
