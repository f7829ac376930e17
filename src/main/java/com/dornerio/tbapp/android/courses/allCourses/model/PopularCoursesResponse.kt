/*
 * Mutable holder for one response, carrying a PopularCourse payload plus the success, message and
 * curTime strings.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class PopularCoursesResponse(
        var success: String,
        var data: PopularCourse,
        var message: String,
        var curTime: String
)
