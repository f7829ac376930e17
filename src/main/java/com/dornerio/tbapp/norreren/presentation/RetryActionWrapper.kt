/*
 * Delegates each invoke straight to the stored action without extra handling.
 */
package com.dornerio.tbapp.norreren.presentation

class RetryActionWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
