/*
 * Configures a Koin application when invoked: it gives Koin the app's application context, logs at
 * INFO level and loads appModule.
 */
package app.koin

import app.di.appModule

import com.melbetro.translatealllanguage.App

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

class KoinInitializer(private val app: App) : (KoinApplication) -> Unit {
    override fun invoke(koinApp: KoinApplication) {
        with(koinApp){
            androidContext(app.applicationContext)
            androidLogger(Level.INFO)
            modules(appModule)
        }
    }
}
