/*
 * Wraps the list of student targets carried in the response payload.
 */
package com.dornerio.tbapp.models.students

import androidx.annotation.Keep

@Keep
data class StudentTargetsData(
    val targets: List<StudentTarget>
)
