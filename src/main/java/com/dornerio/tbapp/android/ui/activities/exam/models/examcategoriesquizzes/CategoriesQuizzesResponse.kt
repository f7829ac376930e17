/*
 * Envelope for the categories-quizzes reply: server time, message, success flag, and a payload
 * that Gson reads from the JSON key "data".
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examcategoriesquizzes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoriesQuizzesResponse(
    val curTime: String,
    @SerializedName("data")
    val categoriesQuizzesData: CategoriesQuizzesData,
    val message: String,
    val success: Boolean
)
