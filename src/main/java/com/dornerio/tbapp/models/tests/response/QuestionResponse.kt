/*
 * Holds one question's answer state, which Gson fills from JSON; all fields are var so callers can
 * change it in place.
 */
package com.dornerio.tbapp.models.tests.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Built from Kotlin without those arguments, sectionNumber starts at 1 and multiMarkedOptions
 * starts as an empty mutable list that can take added options.
 */
@Keep
data class QuestionResponse(
    @SerializedName("lang")
    var lang: String?,

    @SerializedName("markedOption")
    var markedOption: String?,

    @SerializedName("time")
    var time: Int?,

    @SerializedName("isBookmarked")
    var isBookmarked: Boolean?,

    @SerializedName("sectionNumber")
    var sectionNumber: Int = 1,

    @SerializedName("multiMarkedOptions")
    var multiMarkedOptions: MutableList<String> = mutableListOf()
)
