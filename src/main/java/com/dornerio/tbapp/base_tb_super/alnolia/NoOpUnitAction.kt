/*
 * Single shared no-argument callback that returns at once with no effect.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
