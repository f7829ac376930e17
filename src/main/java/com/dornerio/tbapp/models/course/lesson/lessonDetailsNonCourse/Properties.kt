package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A lesson's name and icon.
 */
@Keep
data class Properties(
    @SerializedName("name") var name: String?,
    @SerializedName("iconUrl") var iconUrl: String?
)
