/*
 * Function object that runs the wrapped callback on each invoke.
 */
package com.dornerio.tbapp.norreren.presentation

class ActionWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
