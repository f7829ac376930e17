package com.dornerio.tbapp.livechat_module.liveChat

/**
 * Error callback for new chat messages; it has no visible effect.
 */
internal class NewMessageErrorLogger(private val fragment: LiveChatFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The message is built but not written anywhere
        fragment.TAG
        "new message : ".plus(throwable.message)
    }
}
