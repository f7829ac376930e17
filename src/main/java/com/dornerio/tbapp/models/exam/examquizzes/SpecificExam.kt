/*
 * Immutable pair of a non-null id and title.
 */
package com.dornerio.tbapp.models.exam.examquizzes

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val title: String
)
