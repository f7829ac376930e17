/*
 * Gson model for the reply to an answer submission. Both fields are nullable, so callers must
 * handle a reply that omits either key.
 */
package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmittedAnswerResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("success")
    val success: Boolean?
)
