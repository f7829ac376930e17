package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Every field is non-nullable, unlike the lessonDetailsNonCourse models, and curTime is held as a
 * String.
 */
@Keep

data class OnGetNextModuleDetails(

    @c_2("success")
    var success: Boolean,

    @c_2("message")
    var message: String,

    @c_2("curTime")
    var curTime: String,

    @c_2("data")
    var data: Data

)
