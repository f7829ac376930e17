/*
 * Single shared Boolean callback that ignores its argument and does nothing.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // do nothing
    }
}
