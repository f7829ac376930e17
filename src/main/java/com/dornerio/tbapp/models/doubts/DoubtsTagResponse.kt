package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The tags the answer-writing doubts can be filtered by.
 */
@Keep
data class DoubtsTagResponse(
    @SerializedName("tags") val tags: List<GenericTag>? = null
)
