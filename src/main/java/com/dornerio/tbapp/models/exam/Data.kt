/*
 * Wraps the single Details object carried by ExamDetailsResponse.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class Data(
    val details: Details
)
