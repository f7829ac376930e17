/*
 * Two nullable integer stats, popularity and studentCount, and either may be missing.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep

@Keep
data class StatsExamCourseContent(
        val popularity: Int?,
        val studentCount: Int?
)
