/*
 * Gson model of the access object's isFree flag, null if absent.
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Access(
    @SerializedName("isFree") var isFree: Boolean?
)
