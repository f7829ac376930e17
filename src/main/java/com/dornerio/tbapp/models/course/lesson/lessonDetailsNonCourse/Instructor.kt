package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * id, name and image are non-null, while shortBio and fullBio are read-only and have no c_2 tag.
 */
@Keep
data class Instructor(
    @c_2("id") var id: String,
    @c_2("name") var name: String,
    @c_2("image") var image: String,
    val shortBio: String,
    val fullBio: String,
)
