package com.melbetro.translatealllanguage

import android.content.Context
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import webstandin.WebStandIns

/**
 * What the host does for the app besides creating it: creates the manifest's InitializationProvider (WorkManager,
 * ProcessLifecycleOwner), as Android does and Robolectric doesn't, and serves the web stand-ins the translations and
 * the dictionary read.
 */
object StartHost {
    fun prepare(context: Context) {
        Robolectric.setupContentProvider(InitializationProvider::class.java, context.packageName + ".androidx-startup")
        WebStandIns.start()
    }
}
