/*
 * Top-level Gson response for enrolled exam courses: a success flag, a message and a time string
 * around the Data payload.
 */
package com.dornerio.tbapp.models.exam.enrolled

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
