/*
 * Sizes text by word count, split on single spaces: "a  b" counts 3 and gets 16dp, while empty
 * text counts 1 and gets 20dp.
 */
package utils

import android.util.TypedValue
import android.widget.TextView

/** Text helpers of the result screens. */
object TextSizeUtils {
    /** Fewer than three space-separated words show at 20dp, longer texts at 16dp. */
    @JvmStatic
    fun adjustTextSize(view: TextView) {
        val words = view.text.toString().trim().split(" ").size
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (words < 3) 20f else 16f)
    }
}
