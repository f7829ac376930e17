package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson

/**
 * Lessons recommended to the student.
 */
@Keep
data class RecommendedLessonsResponse(
    @SerializedName("lessons")
    val lessons: List<Lesson>? = null
)
