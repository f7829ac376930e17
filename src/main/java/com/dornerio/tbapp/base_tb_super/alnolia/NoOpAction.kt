/*
 * A shared () -> Unit object whose invoke does nothing.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

internal object NoOpAction : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
