/*
 * Holds two optional counters for a course: popularity and student count.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class StatsExamCourseContent(
    val popularity: Int?,
    val studentCount: Int?
)
