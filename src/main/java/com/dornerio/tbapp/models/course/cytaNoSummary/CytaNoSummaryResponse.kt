/*
 * Holds the full reply for a summary: one CytaNoSummaryData with a success flag, a message and
 * curTime, all read-only.
 */
package com.dornerio.tbapp.models.course.cytaNoSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CytaNoSummaryResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val data: CytaNoSummaryData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
