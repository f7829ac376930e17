/*
 * Exam detail reply with the server time, a message, a success flag and the exam payload.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamDetailsResponse(
    val curTime: String,
    @SerializedName("data")
    val examData: ExamData,
    val message: String,
    val success: Boolean
)
