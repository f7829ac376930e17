package com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses

import androidx.annotation.Keep

/**
 * One course card of a goal's course lists: the course, its faculty and language, its image, its
 * lesson count and the goal it is shown under.
 */
@Keep
data class GoalCourseModel(
    val courseId: String,
    val courseName: String,
    val facultyName: String,
    val languageInfo: String,
    val imageUrl: String,
    val totalLesson: String,
    val goalId: String
)
