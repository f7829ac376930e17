package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * isSaved has no c_2 tag, unlike lesson, and starts as false but can still be set to null.
 */
@Keep
data class Data(
    @c_2("lesson") var lesson: Lesson?,
    var isSaved: Boolean? = false,
)
