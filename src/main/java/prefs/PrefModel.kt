/*
 * The getter reopens the file on every read, keyed by the runtime subclass's simple name, so
 * subclasses never share keys; Koin must be started before the first read.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

/**
 * Base of objects whose properties (BooleanPref, IntPref) are kept in SharedPreferences: one file
 * per object, named after its class, opened with the given mode from the application context that
 * Koin holds.
 */
open class PrefModel(private val mode: Int) {
    val preferences: SharedPreferences
        get() = GlobalContext.get().get<Context>().getSharedPreferences(javaClass.simpleName, mode)
}
