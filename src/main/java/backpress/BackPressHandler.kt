/*
 * The constructor alone acts: finishAffinity closes this activity and those below it in its task.
 */
package backpress

import android.app.Activity

/** Back on the hub: the hub is the app's top screen, so Back leaves the app. */
class BackPressHandler(activity: Activity) {
    init {
        activity.finishAffinity()
    }
}
