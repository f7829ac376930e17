/*
 * Immutable enrollment reply carrying a success flag, a message and curTime as a string.
 */
package com.dornerio.tbapp.model.course.enroll

data class CourseEnrollResponse(
    val success: Boolean,
    val message: String,
    val curTime: String
)
