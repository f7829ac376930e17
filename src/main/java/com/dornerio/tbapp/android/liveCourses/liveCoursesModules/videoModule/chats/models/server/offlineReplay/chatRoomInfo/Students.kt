/*
 * Gson model of a chat room's student block, same shape as Admins: a nullable count and mids list.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.offlineReplay.chatRoomInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Students(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("mids")
    val mids: List<String>?
)
