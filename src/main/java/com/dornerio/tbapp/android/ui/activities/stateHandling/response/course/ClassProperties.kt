package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as AlternateNames
import com.dornerio.tbapp.model.course.ClassType

@Keep
data class ClassProperties(
        @field:AlternateNames("classType")
        val classType: ClassType?,
        @field:AlternateNames("instructors")
        val instructors: List<Instructor>?,
        @field:AlternateNames("languageInfo")
        val languageInfo: String?,
        @field:AlternateNames("languagesInfo")
        val languagesInfo: String?,
        @field:AlternateNames("privateDiscussionUrl")
        val privateDiscussionUrl: String?,
        @field:AlternateNames("seatsAvailInfo")
        val seatsAvailInfo: String?,
        @field:AlternateNames("seatsAvailsInfo")
        val seatsAvailsInfo: String?,
        @field:AlternateNames("showIxbeVexTag")
        val showIxbeVexTag: Boolean?,
        @field:AlternateNames("subjects")
        val subjects: List<Subject>?
)
