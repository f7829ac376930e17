/*
 * Gson model of Lesson's created record, holding the on string and userId.
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Created(
    @SerializedName("on") var on: String?,
    @SerializedName("userId") var userId: String?
)
