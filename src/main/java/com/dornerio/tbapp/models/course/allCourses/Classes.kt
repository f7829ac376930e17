/*
 * Describes one class with its id, titles, integer cost and nested ClassProperties; postNote,
 * isPremium and courseLogo may be null.
 */
package com.dornerio.tbapp.models.course.allCourses

data class Classes(
        val _id: String,
        val titles: String,
        val postNote: String?,
        val cost: Int,
        val classProperties: ClassProperties,
        val isDemoModuleAvail: Boolean,
        val isPremium: Boolean?,
        val courseLogo: String?
)
