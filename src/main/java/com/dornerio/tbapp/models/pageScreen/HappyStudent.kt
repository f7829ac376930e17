/*
 * Describes one student entry by a name, a description and a video given as a URL and a thumbnail
 * URL, all nullable strings read from JSON.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HappyStudent(
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("videoThumbnailUrl") val videoThumbnailUrl: String?,
    @SerializedName("videoUrl") val videoUrl: String?
)
