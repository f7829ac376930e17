/*
 * Wraps the enrolled-classes reply, in which the data list is nullable.
 */
package com.dornerio.tbapp.models.course.allCourses

import java.util.ArrayList

data class EnrolledCoursesResponse(
    val success: String,
    val data: ArrayList<EnrolledClassData>?,
    val message: String,
    val curTime: String
)
