package com.dornerio.tbapp.livechat_module.liveChat

/**
 * Error callback for changed chat messages; it has no visible effect.
 */
internal class ChangeMessageErrorLogger(private val fragment: LiveChatFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The message is built but not written anywhere
        fragment.TAG
        "change message : ".plus(throwable.message)
    }
}
