/*
 * Response envelope for exam entities; Gson reads the JSON key "data" into examEntitiesData, next
 * to curTime, message and success.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamEntitiesResponse(
    val curTime: String,
    @SerializedName("data")
    val examEntitiesData: ExamEntitiesData,
    val message: String,
    val success: Boolean
)
