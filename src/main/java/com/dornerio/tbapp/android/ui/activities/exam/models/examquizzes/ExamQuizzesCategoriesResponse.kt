/*
 * Envelope for the quiz-categories reply; Gson fills examQuizzesCategoriesData from the JSON key
 * "data" and the other properties by name.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamQuizzesCategoriesResponse(
    val curTime: String,
    @SerializedName("data")
    val examQuizzesCategoriesData: ExamQuizzesCategoriesData,
    val message: String,
    val success: Boolean
)
