/*
 * Models the summary response envelope: a success flag, a message, the server time as a string,
 * and the summary data.
 */
package com.dornerio.tbapp.models.liveClassPolling.summary

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each one before use.
 */
@Keep
data class EntityQuestionSummaryResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: EntityQuestionSummaryData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
