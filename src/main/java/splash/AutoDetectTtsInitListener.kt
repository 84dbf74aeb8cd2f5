package splash

import android.os.Handler
import android.os.Looper
import com.melbetro.translatealllanguage.ui.activities.MainUIActivity

/** Starts the splash's start-up ad load on the main thread once the splash has been set up. */
class AutoDetectTtsInitListener(private val activity: MainUIActivity) {
    fun start() {
        Handler(Looper.getMainLooper()).post { MainUIActivity.loadAds(activity) }
    }
}
