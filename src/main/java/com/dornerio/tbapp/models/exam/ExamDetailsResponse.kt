/*
 * Response envelope holding curTime, message, success flag and the Data payload with Details.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class ExamDetailsResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
)
