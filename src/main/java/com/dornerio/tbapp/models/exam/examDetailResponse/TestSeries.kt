/*
 * Wraps a single DefaultCount integer, which Tabs holds as its Test entry.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep

@Keep
data class TestSeries(
    val DefaultCount: Int
)
