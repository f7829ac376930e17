/*
 * Response envelope for popular quizzes; Gson reads the JSON key "data" into
 * examPopularQuizzesData, next to curTime, message and success.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamPopularQuizzesResponse(
    val curTime: String,
    @SerializedName("data")
    val examPopularQuizzesData: ExamPopularQuizzesData,
    val message: String,
    val success: Boolean
)
