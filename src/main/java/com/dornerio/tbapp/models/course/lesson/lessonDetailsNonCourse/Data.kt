package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSaved has no SerializedName tag, unlike lesson, and starts as false but can still be set to null.
 */
@Keep
data class Data(
    @SerializedName("lesson") var lesson: Lesson?,
    var isSaved: Boolean? = false,
)
