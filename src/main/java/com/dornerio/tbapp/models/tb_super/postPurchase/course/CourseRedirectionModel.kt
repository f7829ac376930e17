package com.dornerio.tbapp.models.tb_super.postPurchase.course

/**
 * A delisted course (courseId in goalId) and the course that replaces it, with the reason given.
 */
data class CourseRedirectionModel(
    val courseId: String,
    val goalId: String,
    val reason: String?,
    val courseData: RedirectCourseData
)
