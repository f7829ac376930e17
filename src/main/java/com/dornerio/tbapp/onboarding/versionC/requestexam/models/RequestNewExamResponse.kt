/*
 * Gson model for the new-exam request response: a time string, a success flag, a message and the
 * nested request id. Every field is nullable.
 */
package com.dornerio.tbapp.onboarding.versionC.requestexam.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestNewExamResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
