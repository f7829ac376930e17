/*
 * Wraps a no-argument action so it can be passed as a function.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

class ScreenActionLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
