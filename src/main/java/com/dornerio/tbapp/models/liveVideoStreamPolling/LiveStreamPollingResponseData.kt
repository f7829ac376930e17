/*
 * Gson-mapped stream state that holds a playlist address, a status, a chat room id and a live
 * flag. All fields except status are var, so they can be changed after parsing.
 */
package com.dornerio.tbapp.models.liveVideoStreamPolling

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.google.gson.annotations.SerializedName

/**
 * data has no SerializedName, so Gson matches it by its field name.
 */
@Keep
data class LiveStreamPollingResponseData(
        @SerializedName("m3u8")
        var m3u8: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("chatRoomId")
        var chatRoomId: String?,
        @SerializedName("isLiveCurrently")
        var isLiveCurrently: Boolean?,
        var data: CourseModuleDetailsData?
)
