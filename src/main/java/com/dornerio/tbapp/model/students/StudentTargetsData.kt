/*
 * Wraps the list of targets carried under a response's data key.
 */
package com.dornerio.tbapp.model.students

import androidx.annotation.Keep

@Keep
data class StudentTargetsData(
    val targets: List<StudentTarget>
)
