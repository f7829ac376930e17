package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import kotlin.jvm.internal.FunctionAdapter as FunctionWrapper
import androidx.lifecycle.Observer as ValueObserver

/**
 * Wrapper class to observer live data
 */
class FunctionObserver<T> constructor(private val function: Function1<T, Unit>) : ValueObserver<T>, FunctionWrapper {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Every emitted value is forwarded unchanged to the wrapped function.
     */
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two observers are equal when they wrap the same function, so removing an observer works with
     * a new wrapper around that function.
     */
    override fun equals(other: Any?): Boolean {
        return other is ValueObserver<*> && other is FunctionWrapper &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals by hashing only the wrapped function.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
