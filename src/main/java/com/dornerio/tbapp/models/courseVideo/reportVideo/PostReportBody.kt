package com.dornerio.tbapp.models.courseVideo.reportVideo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A report about an entity (a video): what is wrong, where, and screenshots of it.
 */
@Keep
data class PostReportBody(
    @SerializedName("entityId") val entityId: String,
    @SerializedName("entityType") val entityType: String,
    @SerializedName("description") val description: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("isThroughout") val isThroughout: Boolean,
    @SerializedName("options") val listOfOption: List<String>,
    @SerializedName("timestamp") val timestamp: Int,
    @SerializedName("productId") val courseId: String?,
    @SerializedName("productTitles") val productTitles: List<ProductTitle>
)
