/*
 * Same single DefaultCount shape as Courses, declared as its own @Keep type.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep

@Keep
data class ExamInfo(
    val DefaultCount: Int
)
