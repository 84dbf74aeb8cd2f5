/*
 * A JUnit ExternalResource whose before hook runs ahead of each test. It nulls static singletons
 * by reflection, then creates the androidx.startup provider for the new test application.
 */
package com.melbetro.translatealllanguage

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * Runs the manifest's androidx.startup InitializationProvider (WorkManager, ProcessLifecycleOwner), which
 * Robolectric does not create; first clears the singletons a previous test's application left behind.
 */
class StartupRule : ExternalResource() {
    override fun before() {
        for ((cls, name) in listOf(
            WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance",
            AppInitializer::class.java to "sInstance"
        )) {
            // The fields are private statics, so each one is made accessible and set to null on a
            // null receiver; otherwise WorkManager and AppInitializer would keep the instances
            // bound to the previous test's application.
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // This runs only after the reset, so the initializers build new singletons; the authority
        // is the package name plus .androidx-startup.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melbetro.translatealllanguage.androidx-startup")
    }
}
