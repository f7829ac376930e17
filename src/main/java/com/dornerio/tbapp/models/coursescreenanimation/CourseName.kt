package com.dornerio.tbapp.models.coursescreenanimation

/**
 * The first row of the new-course animation: the course's name and the greeting above it.
 */
data class CourseName(
    val courseName: String,
    val message: String
)
