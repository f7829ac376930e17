/*
 * Pairs a course pass with whether one is held; only isPopUpOpen can change.
 */
package com.dornerio.tbapp.model.course.coursePass

data class CoursePassStartsFrom(
    val coursePass: CoursePass,
    val haveCoursePass:Boolean,
    var isPopUpOpen:Boolean=false
)
