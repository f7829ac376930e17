/*
 * Adapter whose invoke simply delegates to the stored callback, returning nothing.
 */
package com.dornerio.tbapp.norreren.presentation

class DismissActionWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
