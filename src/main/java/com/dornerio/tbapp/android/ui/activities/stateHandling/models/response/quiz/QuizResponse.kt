/*
 * Top-level quiz reply that Gson parses: a success flag, a message, the server curTime kept as a
 * string, and a QuizResponseData payload.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val data: QuizResponseData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
