package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep
data class Data(

    @c_2("activity")
    var activity: Activity
)
