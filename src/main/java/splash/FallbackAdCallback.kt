/*
 * Binds the shared fallback ad flow to the splash activity, so that flow's single exit opens the
 * next screen.
 */
package splash

import com.melbetro.translatealllanguage.ui.activities.MainUIActivity

/** The splash's ad callback: opens the next screen once the start-up ad is over or gone. */
class FallbackAdCallback(private val activity: MainUIActivity) : fallback.FallbackAdCallback() {
    override fun moveOn() = activity.openNextScreen()
}
