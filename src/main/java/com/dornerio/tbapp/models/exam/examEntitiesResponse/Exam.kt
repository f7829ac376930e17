/*
 * Pairs an exam id with a year stored as a String, not a number.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Exam(
    val id: String,
    val year: String
)
