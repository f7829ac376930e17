/*
 * Data class wrapping one CoursePass, so equality compares that pass by reference.
 */
package com.dornerio.tbapp.model.course.coursePass

data class MeldaVexStartsFrom(
    val coursePass: CoursePass
)
