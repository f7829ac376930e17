/*
 * Holds a nullable list of lessons, which starts empty when the object is built without arguments.
 */
package com.dornerio.tbapp.models.galveVan.response

import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson

import androidx.annotation.Keep

@Keep
data class LessonListResponse(
  val lessons: ArrayList<Lesson>? = arrayListOf()
)
