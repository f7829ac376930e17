/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function. Two wrappers around the same function therefore compare equal wherever observers are
 * matched by equals.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val realFun: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = realFun

    override fun onChanged(value: T) {
        realFun.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate counts as equal when the delegates
        // are equal, regardless of its concrete class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else
            false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
