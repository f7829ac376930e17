/*
 * Carries the title, videoThumbnailUrl and m3u8 strings for one block of the passes page, each
 * nullable.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelectionInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("videoThumbnailUrl")
    val videoThumbnailUrl: String?,
    @SerializedName("m3u8")
    val m3u8: String?
)
