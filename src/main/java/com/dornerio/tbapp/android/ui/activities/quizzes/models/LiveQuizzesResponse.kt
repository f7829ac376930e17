/*
 * Wraps live-quiz data read from the JSON key data, with a curTime string, a message and a success
 * flag.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveQuizzesResponse(
    val curTime: String,
    @SerializedName("data")
    val liveQuizzesData: LiveQuizzesData,
    val message: String,
    val success: Boolean
)
