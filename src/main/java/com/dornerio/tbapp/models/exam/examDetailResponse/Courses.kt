/*
 * Holds one count; Gson reads it from a "DefaultCount" key, capitalized as written.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

import androidx.annotation.Keep

@Keep
data class Courses(
    val DefaultCount: Int
)
