/*
 * Wraps a single DefaultCount integer for the quizzes entry in Tabs.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep

@Keep
data class Quizes(
    val DefaultCount: Int
)
