/*
 * Lets a Kotlin function taking a nullable value act as a LiveData Observer, forwarding each
 * change to it; equality and hash come from the wrapped function, so two wrappers of one function
 * compare equal.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.lifecycle.Observer

/**
 * Wrapper class to convert Function to Observer for LiveData
 */
class FunctionObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
}
