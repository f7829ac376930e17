package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * The key highlights row of a course page; data holds its CourseDetailPointerItem entries.
 */
@Keep
data class CourseDetailPointerData(
    val data: List<CourseDetailPointerItem>
)
