/*
 * Wrapper for the response's data object, holding only its details.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep

@Keep
data class ExamData(
    val details: Details
)
