/*
 * Gson-mapped response envelope with curTime, the Data payload, a message and a success flag.
 * @SerializedName ties each field to its JSON key.
 */
package com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse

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
