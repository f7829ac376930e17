/*
 * Function object that forwards each invoke to the wrapped callback.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
