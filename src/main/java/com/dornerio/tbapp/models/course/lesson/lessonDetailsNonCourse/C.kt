package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both fields are nullable, so readers must allow for either missing.
 */
@Keep
data class C(
    @c_2("id") var id: String?,
    @c_2("title") var title: String?
)
