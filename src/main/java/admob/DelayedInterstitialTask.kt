/*
 * Shows the interstitial on the given activity. If the activity is finishing or destroyed by then,
 * it drops the loading dialog reference and moves straight on through the wrapper.
 */
package admob

import adcallback.AdCallbackWrapper
import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Posted 800 ms after the loading dialog: shows the interstitial, or moves on when the screen is gone. */
class DelayedInterstitialTask(
    private val manager: AdmobManager,
    private val activity: Activity,
    private val wrapper: AdCallbackWrapper,
    private val ad: InterstitialAd,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) {
            // Only the reference is cleared; dismiss is not called while the activity is going
            // away.
            manager.loadingDialog = null
            wrapper.onNext()
            return
        }
        ad.show(activity)
    }
}
