/*
 * Suspends for 150 ms without blocking the thread, then shows the given native ad on the activity.
 */
package app.translate.ads

import admodel.LoadedNativeAd
import com.melbetro.translatealllanguage.ui.LanguageSelectorActivity

suspend fun showNativeWhenClickCoroutine(
    activity: LanguageSelectorActivity,
    ad: LoadedNativeAd
) {
    kotlinx.coroutines.delay(150)
    activity.showNativeAd(ad)
}
