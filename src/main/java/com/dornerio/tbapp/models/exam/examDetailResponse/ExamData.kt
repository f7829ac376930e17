/*
 * Wraps a single Details object, read by Gson from the "details" key.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep

@Keep
data class ExamData(
    val details: Details
)
