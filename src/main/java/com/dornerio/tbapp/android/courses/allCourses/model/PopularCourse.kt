/*
 * Holds a mutable list of Course objects from the coursesCategory model package.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

import com.dornerio.tbapp.android.courses.coursesCategory.model.Course

data class PopularCourse(
    val classes: ArrayList<Course>
)
