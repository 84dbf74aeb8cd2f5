package com.melbetro.translatealllanguage

import android.content.Context

/** What the host does for the app besides creating it: nothing yet. */
object StartHost {
    fun prepare(context: Context) {}
}
