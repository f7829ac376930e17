package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One key highlight of a course: its icon image and title.
 */
@Keep
data class CourseDetailPointerItem(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
)
