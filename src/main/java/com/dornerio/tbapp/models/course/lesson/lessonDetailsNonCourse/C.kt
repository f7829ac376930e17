/*
 * Gson model of an id and title pair, read from matching JSON keys.
 */
package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class C(
    @SerializedName("id") var id: String?,
    @SerializedName("title") var title: String?
)
