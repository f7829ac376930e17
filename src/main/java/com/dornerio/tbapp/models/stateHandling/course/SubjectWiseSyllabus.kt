/*
 * Carries one syllabus text plus a list of comments; the list and each entry in it may be null.
 */
package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubjectWiseSyllabus(
    @field:SerializedName("comments")
    val comments: List<String?>?,

    @field:SerializedName("text")
    val text: String?
)
