package startup

import android.app.Activity
import utils.ActivityUtils

/** Start-up step of the splash: the saved app language applied before the next screen opens. */
object StartupHelper {
    @JvmStatic
    fun setup(activity: Activity) = ActivityUtils.setupLanguage(activity)
}
