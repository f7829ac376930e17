/*
 * Calls the wrapped callback once for every invoke, adding nothing else.
 */
package com.dornerio.tbapp.norreren.presentation

class ClickActionWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
