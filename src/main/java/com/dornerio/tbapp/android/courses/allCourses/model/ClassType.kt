/*
 * Holds two plain strings, type and classFrom, with no checks on their values.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class ClassType(
    val type: String,
    val classFrom: String
)
