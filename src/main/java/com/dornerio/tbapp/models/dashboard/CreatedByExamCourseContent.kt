/*
 * Holds one nullable string named on; @Keep stops shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep

@Keep
data class CreatedByExamCourseContent(
    val on: String?
)
