/*
 * Adapts a function into a LiveData observer that forwards every changed value unchanged.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * The hash follows the wrapped function, consistent with equality.
     */
    override fun hashCode(): Int = function.hashCode()

}
