package com.melbetro.translatealllanguage

import android.content.Context
import webstandin.WebStandIns

/** What the host does for the app besides creating it: serves the web stand-ins the translations and the dictionary read. */
object StartHost {
    fun prepare(context: Context) {
        WebStandIns.start()
    }
}
