/*
 * Wraps a reply carrying a success flag, a message, curTime and QuestionResponse entries keyed by
 * string.
 */
package com.dornerio.tbapp.models.tests.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * data is null when the JSON lacks it; otherwise each key maps to one QuestionResponse.
 */
@Keep
data class TestResponses (
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: HashMap<String, QuestionResponse>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
