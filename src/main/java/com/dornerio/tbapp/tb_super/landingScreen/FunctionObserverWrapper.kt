/*
 * Adapts a (Any?) -> Unit function into an androidx Observer that passes each changed value
 * straight to it.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that equals any other observer wrapping the same function.
class FunctionObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; other
        // Observers compare false even if they run the same code.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
