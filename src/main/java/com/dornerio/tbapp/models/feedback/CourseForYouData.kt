/*
 * Holds the goal preferences, which default to null when not supplied.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class CourseForYouData(
    val goalPreferences: CourseForYouPreference? = null
)
