/*
 * Gson model of one student entry: a name, a description, and a video link with its thumbnail
 * link, each nullable since the JSON may omit it.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HappyStudent(
        @SerializedName("description")
        val description: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("videoThumbnailUrl")
        val videoThumbnailUrl: String?,
        @SerializedName("videoUrl")
        val videoUrl: String?
)
