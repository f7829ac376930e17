/*
 * Pairs a course pass with a flag for whether it is held, plus a mutable pop-up flag that starts
 * false.
 */
package com.dornerio.tbapp.models.course.coursePass

import com.dornerio.tbapp.models.course.CoursePass

data class CoursePassStartsFrom(
    val coursePass: CoursePass,
    val haveCoursePass: Boolean,
    var isPopUpOpen: Boolean = false
)
