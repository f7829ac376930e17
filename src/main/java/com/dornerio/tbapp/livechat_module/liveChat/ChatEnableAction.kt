/*
 * Callback that marks chat as enabled on the fragment's chats view model.
 */
package com.dornerio.tbapp.livechat_module.liveChat

internal class ChatEnableAction(private val fragment: LiveChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.getChatsViewModel().updateChatEnabled(true)
    }
}
