/*
 * Wraps enrolled class records with success, message and curTime strings; data may be null.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class EnrolledCoursesResponse(
    val success: String,
    val data: ArrayList<EnrolledClassData>?,
    val message: String,
    val curTime: String
)
