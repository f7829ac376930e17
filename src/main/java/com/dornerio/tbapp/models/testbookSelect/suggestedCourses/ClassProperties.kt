package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both languageInfo/languagesInfo and seatsAvailInfo/seatsAvailsInfo map to separate keys, so each
 * pair is read independently. A null showIxbeVexTag needs its own handling by callers.
 */
@Keep
data class ClassProperties(
    @SerializedName("classType")
    val classType: ClassType?,
    @SerializedName("instructors")
    val instructors: List<Instructor?>?,
    @SerializedName("languageInfo")
    val languageInfo: String?,
    @SerializedName("languagesInfo")
    val languagesInfo: String?,
    @SerializedName("privateDiscussionUrl")
    val privateDiscussionUrl: String?,
    @SerializedName("seatsAvailInfo")
    val seatsAvailInfo: String?,
    @SerializedName("seatsAvailsInfo")
    val seatsAvailsInfo: String?,
    @SerializedName("showIxbeVexTag")
    val showIxbeVexTag: Boolean?,
    @SerializedName("subjects")
    val subjects: List<Subject?>?
)
