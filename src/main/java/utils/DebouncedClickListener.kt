/*
 * lastClickTime is shared by every instance, so taps on different buttons block each other; with
 * 1000 ms, clicks at 0, 500 and 1200 ms run, are dropped and run.
 */
package utils

import android.view.View
import com.melbetro.translatealllanguage.ui.activities.ClickDebouncer

/** Runs the listener unless another debounced click came less than intervalMs before. */
class DebouncedClickListener(
    private val intervalMs: Long, private val view: View, private val listener: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - ClickDebouncer.lastClickTime < intervalMs) return
        ClickDebouncer.lastClickTime = now
        listener(view)
    }
}
