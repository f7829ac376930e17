/*
 * Holds only an id string and is kept intact by @Keep under code shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CourseXX(
    val id: String
)
