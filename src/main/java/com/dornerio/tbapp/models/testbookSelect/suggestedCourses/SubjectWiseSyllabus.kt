/*
 * Holds one subject's syllabus entry: its text plus a list of comment strings, either of which may
 * be null.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubjectWiseSyllabus(
        @field:SerializedName("comments")
        val comments: List<String>?,
        @field:SerializedName("text")
        val text: String?
)
