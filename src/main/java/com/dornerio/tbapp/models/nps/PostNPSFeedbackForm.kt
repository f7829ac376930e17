/*
 * Gson turns this feedback form into JSON, writing the longer Kotlin names under the short keys
 * ffId, mo and docId.
 */
package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * goalId defaults to empty, so callers without a goal still send a docId key.
 */
@Keep
data class PostNPSFeedbackForm(@field:SerializedName("comment") val comment: String,

                               @field:SerializedName("ffId") val feedbackFormId: String,

                               @field:SerializedName("mo") val markedOptions: List<String>,

                               @field:SerializedName("rating") val rating: Int,

                               @field:SerializedName("submitted") val submitted: Boolean,

                               @field:SerializedName("docId") val goalId: String = ""
)
