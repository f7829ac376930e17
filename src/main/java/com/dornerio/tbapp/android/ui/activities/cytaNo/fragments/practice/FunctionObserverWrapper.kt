/*
 * Wraps a Kotlin function as a LiveData Observer that hands each value to it. Equality and hash
 * come from the wrapped function, so two wrappers of the same function compare equal and can stand
 * in for each other when observers are matched.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.practice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter)
            false
        else
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
