package com.melbetro.translatealllanguage.ui.multi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function1<Any?, Unit> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Adapters that wrap the same function compare equal, consistent with hashCode below, so
     * LiveData treats them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
