/*
 * Envelope for the popular-quizzes reply; Gson fills examPopularQuizzesData from the JSON key
 * "data" and the other properties by name.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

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
