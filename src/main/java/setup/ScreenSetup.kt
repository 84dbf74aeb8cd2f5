package setup

import android.app.Activity

/** Window set-up of the dashboard, drawn edge to edge: the same as the splash's. */
object ScreenSetup {
    @JvmStatic
    fun setUp(activity: Activity) = activityhelper.ActivityHelper.setup(activity)
}
