/*
 * Adapts a plain function into an androidx Observer so it can be registered for value changes;
 * equality and hashing follow the wrapped function.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(public val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(t: Any?) {
        // The function's return value is discarded; only its side effects matter.
        function.invoke(t)
    }

    // Two wrappers are equal when they delegate to the same function
    public override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal, not just this class.
        if ((other is Observer<*>) && other is FunctionAdapter) 
            return functionDelegate == other.functionDelegate
        else 
            return false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
