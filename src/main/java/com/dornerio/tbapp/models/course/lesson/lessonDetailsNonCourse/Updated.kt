package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep

data class Updated(

    @c_2("on")
    var on: String?,

    @c_2("userId")
    var userId: String?
)
