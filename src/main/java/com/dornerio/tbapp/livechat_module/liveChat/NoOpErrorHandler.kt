package com.dornerio.tbapp.livechat_module.liveChat

/**
 * Used where an error callback is required but failures need no handling.
 */
internal class NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no-op — intentionally swallows all errors
    }
}
