/*
 * Adapts a plain callback into a lifecycle Observer that passes each emitted value straight to the
 * callback.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to a function callback.
 */
private class FunctionObserver(private val action: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
    
    /**
     * Two wrappers count as equal when they hold the same function, so wrapping one callback twice
     * gives observers that compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && this.getFunction() == other.getFunction()
    }
    
    override fun hashCode(): Int {
        return this.getFunction().hashCode()
    }

    private fun getFunction(): Any {
        return action
    }
}
