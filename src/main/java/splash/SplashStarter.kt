/*
 * Order matters: the engine is created first so that its asynchronous start-up runs while the ad
 * loads.
 */
package splash

import android.os.Handler
import android.os.Looper
import com.melbetro.translatealllanguage.ui.activities.MainUIActivity
import speech.TtsLanguages

/**
 * The splash's starter: wakes the text-to-speech engine whose languages the app-language screen
 * matches the device language against, then starts the start-up ad load on the main thread.
 */
class SplashStarter(private val activity: MainUIActivity) {
    fun start() {
        TtsLanguages.supportedLanguageCodes()
        // Posted, so loading starts after the current main-thread work rather than inside start().
        Handler(Looper.getMainLooper()).post { MainUIActivity.loadAds(activity) }
    }
}
