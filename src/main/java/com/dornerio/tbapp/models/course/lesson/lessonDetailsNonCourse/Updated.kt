/*
 * Holds two nullable strings, on and userId, read by Gson from same-named JSON keys.
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class Updated(

    @SerializedName("on")
    var on: String?,

    @SerializedName("userId")
    var userId: String?
)
