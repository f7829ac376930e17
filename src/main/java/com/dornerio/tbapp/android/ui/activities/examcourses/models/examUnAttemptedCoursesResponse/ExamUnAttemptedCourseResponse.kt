/*
 * Gson model of the whole unattempted-courses response, with the same envelope as the enrolled
 * one: success flag, message, server time and nested Data.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses.models.examUnAttemptedCoursesResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamUnAttemptedCourseResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
