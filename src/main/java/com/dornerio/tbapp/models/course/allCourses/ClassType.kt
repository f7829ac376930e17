/*
 * Holds two free-form strings, type and classFrom, with no validation.
 */
package com.dornerio.tbapp.models.course.allCourses

data class ClassType(
        val type: String,
        val classFrom: String
)
