/*
 * Handles Back for the first translation-language screen's title. The dispatcher runs the latest
 * enabled back callback, or the activity's default Back when none is enabled.
 */
package com.facebook.internal

import android.view.View
import androidx.activity.ComponentActivity

/** The back title of the first translation language screen (kind 2): Back. */
class i0_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }
}
