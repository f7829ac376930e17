package com.dornerio.tbapp.select.testbookSelect.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to an [Observer]; two adapters are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Forwards every emitted value unchanged, including null when T is nullable.
     */
    override fun onChanged(value: T) = function(value)

    /**
     * Equality by wrapped function lets removeObserver find an adapter built later around the same
     * lambda.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * Hashes the same function that equals compares, so equal adapters hash alike.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate() = function as Function<*>
}
