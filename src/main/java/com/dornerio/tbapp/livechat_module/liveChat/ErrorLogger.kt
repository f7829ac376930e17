package com.dornerio.tbapp.livechat_module.liveChat

/**
 * Error callback that ignores the throwable entirely.
 */
internal class ErrorLogger(private val fragment: LiveChatFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.TAG
    }
}
