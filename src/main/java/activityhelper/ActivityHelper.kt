/*
 * Pads the activity's content view by the system-bar insets each time the window dispatches them,
 * replacing any padding the layout gave it.
 */
package activityhelper

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

/** Window set-up of the splash, drawn edge to edge: its content keeps clear of the system bars. */
object ActivityHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
}
