/*
 * Adapts a one-argument function to a lifecycle Observer and forwards each changed value,
 * including null, straight to that function.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function0: Function1<Any?, *>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function0 as Function<*>
    }

    override fun onChanged(t: Any?) {
        function0.invoke(t)
    }

    /**
     * Equality and hashing go by the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
