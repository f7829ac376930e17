/*
 * Has the same id-and-title shape as Course but is a separate type, so the two never compare
 * equal.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CourseX(
    val id: String,
    val title: String
)
