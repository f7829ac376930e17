/*
 * No-argument callback that always passes false to the wrapped onResult function.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

class InvokeFalseAction(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(false)
    }
}
