/*
 * Describes one class by id, titles, integer cost and properties; only postNote may be null.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class Classes(
    val _id: String,
    val titles: String,
    val postNote: String?,
    val cost: Int,
    val classProperties: ClassProperties,
    val isDemoModuleAvail: Boolean
)
