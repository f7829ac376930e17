package com.dornerio.tbapp.payment

/**
 * Stands in wherever a (Throwable) -> Unit handler is required; any error passed to it is dropped.
 */
object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are intentionally ignored.
    }
}
