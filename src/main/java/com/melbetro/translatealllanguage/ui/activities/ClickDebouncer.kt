/*
 * Attaches a DebouncedClickListener with a fixed 1000 ms interval to a view, either through the
 * object or through the View extension that forwards to it.
 */
package com.melbetro.translatealllanguage.ui.activities

import android.view.View
import utils.DebouncedClickListener

object ClickDebouncer {
    var lastClickTime = 0L

    // Sets a click listener built with a 1000 ms interval
    fun setDebouncedClickListener(view: View, listener: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(1000L, view, listener))
    }
}

fun View.setDebouncedClickListener(listener: (View) -> Unit) =
    ClickDebouncer.setDebouncedClickListener(this, listener)
