package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A note in a chapter section, with the student's read and saved state.
 */
@Keep
data class Note(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("sectionId")
    val sectionId: String? = null,
    @SerializedName("chapterId")
    val chapterId: String? = null,
    @SerializedName("subjectId")
    val subjectId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isSaved")
    val isSaved: Boolean? = null,
    @SerializedName("isCompleted")
    val isCompleted: Boolean? = null,
    @SerializedName("completedStudentCount")
    val completedStudentCount: Int? = null,
    @SerializedName("studentImages")
    val studentImages: List<String>? = null
)
