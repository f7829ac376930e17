/*
 * Single shared no-argument callback that has no effect when invoked.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
