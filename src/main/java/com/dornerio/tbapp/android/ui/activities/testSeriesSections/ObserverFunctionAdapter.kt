/*
 * Lets a plain lambda act as a LiveData Observer, passing each changed value straight to it.
 * Equality and hashing follow the wrapped function, so two adapters around the same lambda compare
 * equal.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
