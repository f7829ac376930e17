package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The property id is tagged "_id" rather than "id", and isPrimary is a nullable Boolean.
 */
@Keep

data class TargetSuperGroup(

    @c_2("_id")
    var id: String?,

    @c_2("isPrimary")
    var isPrimary: Boolean?,

    @c_2("title")
    var title: String?
)
