/*
 * Gson model of one selection entry: a title, a video thumbnail URL and an m3u8 value, each
 * nullable.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelectionInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("videoThumbnailUrl")
    val videoThumbnailUrl: String?,
    @SerializedName("m3u8")
    val m3u8: String?,
)
