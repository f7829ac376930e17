package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * The "lesson completed" row of a course dashboard, naming the lesson.
 */
@Keep
data class LessonCompletedItem(val lessonName: String)
