/*
 * Holds a nullable list of lessons that starts empty. It is a var, so the whole list can be
 * replaced.
 */
package com.dornerio.tbapp.models.galveVan.response

import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson

import androidx.annotation.Keep

@Keep
data class LessonsByTypeResponse (
  var lessons: ArrayList<Lesson>? = arrayListOf()
)
