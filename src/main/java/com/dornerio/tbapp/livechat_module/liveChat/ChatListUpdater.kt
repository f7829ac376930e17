/*
 * Callback that publishes each received chat list as the chats view model's current LiveData
 * value, which its observers then receive.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat

internal class ChatListUpdater(private val fragment: LiveChatFragment) : (ArrayList<Chat>) -> Unit {
    override fun invoke(p1: ArrayList<Chat>) {
        fragment.getChatsViewModel().chatsLiveData.value = p1
    }
}
