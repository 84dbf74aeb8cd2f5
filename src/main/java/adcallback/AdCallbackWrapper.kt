/*
 * Guards the navigation that follows one interstitial: onShowing releases the shared preloaded ad,
 * and onNext forwards to the callback at most once, however many paths call it.
 */
package adcallback

import adstate.InterstitialState
import android.app.Activity
import dashboard.NavigateAdCallback

/**
 * Wraps the tab-switch callback around one preloaded interstitial. onShowing takes the ad out of
 * InterstitialState (an interstitial shows once); onNext moves the screen on, once.
 */
class AdCallbackWrapper(
    private val callback: NavigateAdCallback,
    private val activity: Activity,
    private val interstitial: InterstitialState.Interstitial
) {
    private var done = false

    fun onShowing() {
        // The identity check clears the shared slot only while it still holds this wrapper's ad,
        // so a newer ad stored there meanwhile is kept.
        if (InterstitialState.interstitial === interstitial) InterstitialState.interstitial = null
    }

    fun onNext() {
        // DelayedInterstitialTask and InterstitialContentCallback both call onNext, and this flag
        // keeps the callback from firing twice.
        if (done) return
        done = true
        callback.onNext()
    }
}
