package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the lesson details call for entities outside a course (workshops, promo lessons).
 */
@Keep
data class OnGetLessonDetailsForNonCourseEntities(
    @SerializedName("success") var success: Boolean?,
    @SerializedName("message") var message: String?,
    @SerializedName("curTime") var curTime: String?,
    @SerializedName("data") var data: Data?,
)
