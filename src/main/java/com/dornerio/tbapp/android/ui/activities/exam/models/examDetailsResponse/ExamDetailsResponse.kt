/*
 * The top-level response: a success flag, a message and a server time string around the Data
 * payload.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailsResponse

import androidx.annotation.Keep

@Keep
data class ExamDetailsResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
