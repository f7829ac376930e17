package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.Lesson

/**
 * One section of a chapter; a section without properties has no title.
 */
@Keep
data class Section(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("properties")
    val properties: Subject.Property? = null,
    @SerializedName("lessons")
    val lessons: List<Lesson>? = null,
    @SerializedName("practices")
    val practices: List<Practice>? = null,
    @SerializedName("notes")
    val notes: List<Note>? = null
)
