/*
 * Holds one title string with data-class equality, hashing and copy.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class ViewAllSuggestedCourses(
    val title: String
)
