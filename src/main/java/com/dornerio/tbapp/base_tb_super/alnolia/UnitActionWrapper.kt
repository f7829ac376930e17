/*
 * Function object that simply calls the wrapped action on every invocation.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

private class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
