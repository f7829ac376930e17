/*
 * Wraps a feedback-form response. The nested Data carries the forms, and success and message
 * report the call outcome.
 */
package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NPSFeedbackForm(
    @field:SerializedName("curTime")
    val curTime: String,
    @field:SerializedName("data")
    val data: Data,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
