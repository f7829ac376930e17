/*
 * Pairs a progress count with its total, with no check that the count stays within the total.
 */
package com.dornerio.tbapp.models.course.allCourses

data class ClassProgress(
    val count: Int,
    val totalCount: Int
)
