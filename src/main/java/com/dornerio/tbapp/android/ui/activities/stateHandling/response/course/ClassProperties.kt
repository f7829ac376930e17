/*
 * Holds a course class's properties parsed by Gson from JSON, nesting Instructor and Subject
 * lists; every field is nullable, so a missing key leaves null.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.course.ClassType

@Keep
data class ClassProperties(
        @field:SerializedName("classType")
        val classType: ClassType?,
        @field:SerializedName("instructors")
        val instructors: List<Instructor>?,
        @field:SerializedName("languageInfo")
        val languageInfo: String?,
        @field:SerializedName("languagesInfo")
        val languagesInfo: String?,
        @field:SerializedName("privateDiscussionUrl")
        val privateDiscussionUrl: String?,
        @field:SerializedName("seatsAvailInfo")
        val seatsAvailInfo: String?,
        @field:SerializedName("seatsAvailsInfo")
        val seatsAvailsInfo: String?,
        @field:SerializedName("showIxbeVexTag")
        val showIxbeVexTag: Boolean?,
        @field:SerializedName("subjects")
        val subjects: List<Subject>?
)
