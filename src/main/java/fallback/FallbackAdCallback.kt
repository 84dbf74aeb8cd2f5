/*
 * Collapses the three ways an ad can end into a single call of moveOn, which each subclass
 * supplies, guarded by one flag.
 */
package fallback

import callback.AdCallback
import com.google.android.gms.ads.AdError

/**
 * Ad callback of a screen that waits for an ad before moving on. The screen moves on once, on
 * whichever of onNextAction, onAdClosed or onAdFailedToShow comes first: after a shown ad only the
 * last two arrive when AdManager.callbackSuppressed is set.
 */
abstract class FallbackAdCallback : AdCallback() {
    /**
     * Set on the first callback and never cleared, so an instance moves on at most once; moving on
     * again needs a new instance.
     */
    private var movedOn = false

    protected abstract fun moveOn()

    private fun moveOnOnce() {
        if (movedOn) return
        movedOn = true
        moveOn()
    }

    override fun onNextAction() = moveOnOnce()

    override fun onAdClosed() = moveOnOnce()

    override fun onAdFailedToShow(error: AdError?) = moveOnOnce()
}
