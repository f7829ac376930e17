package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * The card shown before a course starts; classFrom is the text telling when classes begin.
 */
@Keep
data class CourseNotStarted(
    val classFrom: String?
)
