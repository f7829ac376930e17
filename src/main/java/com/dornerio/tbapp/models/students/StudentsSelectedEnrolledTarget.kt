/*
 * Holds a target id and title, plus a mutable selection flag.
 */
package com.dornerio.tbapp.models.students

data class StudentsSelectedEnrolledTarget(
    var targetId: String,
    var title: String,
    var isSelected: Boolean,
)
