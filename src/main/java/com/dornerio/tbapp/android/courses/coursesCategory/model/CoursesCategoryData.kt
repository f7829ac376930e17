/*
 * Groups a category's courses into unenrolled and enrolled lists, either of which may be null.
 */
package com.dornerio.tbapp.android.courses.coursesCategory.model

import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData

data class CoursesCategoryData(
    val unenrolled: ArrayList<UnEnrolledClassData>?,
    val enrolled: ArrayList<EnrolledClassData>?
)
