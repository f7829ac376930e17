/*
 * Function object that runs the wrapped action unchanged each time it is invoked.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

private class UnitActionRunner(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
