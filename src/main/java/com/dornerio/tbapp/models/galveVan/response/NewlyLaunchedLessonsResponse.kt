/*
 * Holds a nullable list of lessons that starts empty when built without arguments, in the same
 * shape as LessonListResponse.
 */
package com.dornerio.tbapp.models.galveVan.response

import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson

import androidx.annotation.Keep

@Keep
data class NewlyLaunchedLessonsResponse(
    val lessons: ArrayList<Lesson>? = arrayListOf()
)
