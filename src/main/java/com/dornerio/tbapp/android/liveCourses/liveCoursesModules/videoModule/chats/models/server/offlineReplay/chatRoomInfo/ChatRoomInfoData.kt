/*
 * Gson model of one chat room's details, nesting the Admins and Students blocks; every field but
 * id is nullable, so absent JSON keys are tolerated.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.offlineReplay.chatRoomInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatRoomInfoData(
    @SerializedName("admins")
    val admins: Admins?,
    @SerializedName("chatStart")
    val chatStart: Long?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("msgCount")
    val msgCount: Int?,
    @SerializedName("roomName")
    val roomName: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("students")
    val students: Students?
)
