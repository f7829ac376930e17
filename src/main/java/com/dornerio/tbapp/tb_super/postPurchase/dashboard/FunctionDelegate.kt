/*
 * Adapts a one-argument lambda into a LiveData Observer whose identity is that lambda.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

// Observer backed by a lambda; equality and hash follow the wrapped function.
internal class FunctionDelegate(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Forwards each emitted value, including null, straight to the lambda.
     */
    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Two adapters around the same function compare equal, so removeObserver given a fresh wrapper
     * of that lambda matches the registered one.
     */
    override fun equals(other: Any?): Boolean = other is androidx.lifecycle.Observer<*>
        && other is kotlin.jvm.internal.FunctionAdapter
        && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
