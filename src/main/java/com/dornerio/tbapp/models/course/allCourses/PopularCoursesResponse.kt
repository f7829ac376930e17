/*
 * Wraps the popular courses reply, carrying success, message, curTime and payload.
 */
package com.dornerio.tbapp.models.course.allCourses

data class PopularCoursesResponse(
    var success: String,
    var data: PopularCourse,
    var message: String,
    var curTime: String
)
