/*
 * Response envelope for the exam overview; Gson reads the JSON key "data" into overViewData, next
 * to curTime, message and success.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamOverviewResponse(
    val curTime: String,
    @SerializedName("data")
    val overViewData: OverviewData,
    val message: String,
    val success: Boolean
)
