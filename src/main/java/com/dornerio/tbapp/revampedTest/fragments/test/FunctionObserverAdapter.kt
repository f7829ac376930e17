/*
 * Wraps a one-argument function as a LiveData Observer that forwards each change to it, and
 * exposes that function as its delegate so adapters wrapping equal functions compare and hash as
 * equal.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter internal constructor(val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter whose delegate equals this
     * one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
