/*
 * Handles a tap on a language row. The choice waits in selectedLanguage until the Done button (b,
 * kind 4) saves it.
 */
package applanguage

import android.view.View
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import languages.LanguageItem

/** A row tap on the app-language screen: the language is chosen, Done shows, and the ad slots 1 then 2 show. */
class LanguageClickCallback(private val activity: LanguageActivity) {
    fun onLanguageClick(item: LanguageItem) {
        activity.selectedLanguage = item
        activity.binding.btnDone.visibility = View.VISIBLE
        activity.showNativeAd(activity.nativeAds[1])
        // This is posted on the root view, so slot 2 is shown on the UI thread 150 ms after slot
        // 1.
        activity.binding.root.postDelayed({ activity.showNativeAd(activity.nativeAds[2]) }, 150)
    }
}
