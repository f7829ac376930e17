/*
 * Holds only a course id, so equality depends on that single string.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CourseXX(
    val id: String
)
