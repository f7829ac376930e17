/*
 * Gson model of a chat room's admin block: a count and a list of mids, both nullable.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.offlineReplay.chatRoomInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Admins(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("mids")
    val mids: List<String>?
)
