/*
 * Wraps the tab-switch navigation so the ad code can run it once the ad is done.
 */
package dashboard

import android.app.Activity

/** The dashboard's tab-switch ad callback: once the interstitial is over or skipped, the tab is opened. */
class NavigateAdCallback(private val navigate: () -> Unit, private val activity: Activity) {
    fun onNext() {
        navigate()
    }
}
