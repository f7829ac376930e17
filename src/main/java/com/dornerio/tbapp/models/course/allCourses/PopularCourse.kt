/*
 * Holds the popular course list, which is nullable and must be checked.
 */
package com.dornerio.tbapp.models.course.allCourses

import com.dornerio.tbapp.models.coursesCategory.Course

import java.util.ArrayList

data class PopularCourse(
    val classes: ArrayList<Course>?
)
