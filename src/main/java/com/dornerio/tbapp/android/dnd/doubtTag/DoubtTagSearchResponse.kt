/*
 * Gson model for the tag search reply. Its data holds the tags that DoubtTagRepo.extractSearchTags
 * expands into DoubtTag entries.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtTagSearchResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val `data`: com.dornerio.tbapp.android.dnd.doubtTag.Data?,
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
)
