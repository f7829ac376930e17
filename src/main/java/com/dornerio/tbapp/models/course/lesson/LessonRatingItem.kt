package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * The "rate this lesson" row of a course dashboard: the lesson and course it rates.
 */
@Keep
data class LessonRatingItem(
    val lessonId: String?,
    val courseId: String?,
    val lessonName: String?
)
