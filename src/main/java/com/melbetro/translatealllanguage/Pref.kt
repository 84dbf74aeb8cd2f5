/*
 * Singleton preference model exposing a first-launch flag and an event-click counter through
 * delegates.
 */
package com.melbetro.translatealllanguage

import delegates.BooleanPref
import delegates.IntPref
import prefs.PrefModel

object Pref : PrefModel(0) {

    var firstOpenApp: Boolean by BooleanPref(true, null, false)
    var countEventClick: Int by IntPref(0, null, false)

}
