/*
 * Immutable value pairing a course id with its title, compared by value.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CourseX(
    val id: String,
    val title: String
)
