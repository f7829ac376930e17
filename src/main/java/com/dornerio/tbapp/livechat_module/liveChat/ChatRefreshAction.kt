/*
 * On each refresh signal, hides the fragment's loading state, then scrolls to the latest chat.
 */
package com.dornerio.tbapp.livechat_module.liveChat

internal class ChatRefreshAction(private val fragment: LiveChatFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.hideLoadingState()
        fragment.scrollToLatest()
    }
}
