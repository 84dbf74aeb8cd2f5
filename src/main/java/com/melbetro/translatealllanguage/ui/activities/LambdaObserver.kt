/*
 * Lets a plain function serve as a LiveData Observer: onChanged passes each value straight to it,
 * and the same function is exposed as the FunctionAdapter delegate.
 */
package com.melbetro.translatealllanguage.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer, comparing equal by the wrapped function
class LambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {


    override fun getFunctionDelegate(): (Any?) -> Unit {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match here, not only a LambdaObserver.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
