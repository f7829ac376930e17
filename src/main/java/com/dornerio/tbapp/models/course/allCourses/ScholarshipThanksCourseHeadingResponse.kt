/*
 * Holds one heading text, s1, which has a default value.
 */
package com.dornerio.tbapp.models.course.allCourses

data class ScholarshipThanksCourseHeadingResponse(
    val s1: String = ""
)
