/*
 * Holds one Course under classes, unlike the list in PopularCourse.
 */
package com.dornerio.tbapp.models.course.allCourses

import com.dornerio.tbapp.models.coursesCategory.Course

data class ScholarshipPopularCourse(
    val classes: Course
)
