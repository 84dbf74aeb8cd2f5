/*
 * Wraps a Kotlin function as a LiveData Observer. Equality follows the wrapped function, so a
 * second adapter around the same function matches the first when an observer is removed.
 */
package com.melbetro.translatealllanguage.ui.multi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function1<T, Unit> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate; hashCode uses
     * the same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
