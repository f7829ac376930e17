/*
 * Adapts a Kotlin function to t_2, so that c(t) invokes it.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import b5.t_2
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val function: Function1<Any?, Unit>) : t_2<Any?>, FunctionAdapter {
    override fun c(t: Any?) {
        function.invoke(t)
    }

    /**
     * Two wrappers are equal when they wrap the same function, which matches the hash taken from
     * that function.
     */
    override fun equals(other: Any?): Boolean = (other is t_2<*> && other is FunctionAdapter) && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
