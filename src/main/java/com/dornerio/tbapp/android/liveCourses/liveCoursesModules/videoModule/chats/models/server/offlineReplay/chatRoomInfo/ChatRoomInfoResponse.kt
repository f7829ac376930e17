/*
 * Gson envelope for the chat room info call, wrapping ChatRoomInfoData with a success flag and
 * server time kept as a raw string.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.offlineReplay.chatRoomInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatRoomInfoResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: ChatRoomInfoData?,
    @SerializedName("success")
    val success: Boolean?
)
