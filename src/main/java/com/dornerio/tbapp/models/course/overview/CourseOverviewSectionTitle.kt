package com.dornerio.tbapp.models.course.overview

import androidx.annotation.Keep

/**
 * A section title of a course overview list (for example the FAQ title).
 */
@Keep
data class CourseOverviewSectionTitle(
    var title: String? = null
)
