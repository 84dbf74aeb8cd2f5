package utils

import android.app.Activity

/** Window set-up of the hub screen: the same as the splash's. */
object ActivityHelper {
    @JvmStatic
    fun setup(activity: Activity) = activityhelper.ActivityHelper.setup(activity)
}
