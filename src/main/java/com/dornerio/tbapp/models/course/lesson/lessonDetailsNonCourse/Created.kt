package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both on and userId are nullable strings with no format enforced.
 */
@Keep
data class Created(
    @c_2("on") var on: String?,
    @c_2("userId") var userId: String?
)
