package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * access is nullable, so reaching isFree takes two null checks.
 */
@Keep
data class AccessObject(
    @SerializedName("access") var access: Access?
)
