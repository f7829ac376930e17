package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * id, name and image are non-null, while shortBio and fullBio are read-only and have no SerializedName tag.
 */
@Keep
data class Instructor(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("image") var image: String,
    val shortBio: String,
    val fullBio: String,
)
