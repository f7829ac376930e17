/*
 * Gson model of the whole enrolled-courses response: the success flag, the message, the server
 * time string and the nested Data with the course list.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses.models.examEnrolledCoursesResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamEnrolledCoursesResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
