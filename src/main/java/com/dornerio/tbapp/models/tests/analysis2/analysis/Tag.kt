/*
 * Summarises one tag's questions, score, time and correct percentage, as read by Gson from JSON.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only correctPercentage is non-null, defaulting to 0 when built in Kotlin without it.
 */
@Keep
data class Tag(
    @SerializedName("questions")
    var questions: List<Question>?,
    @SerializedName("score")
    var score: Float?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("time")
    var time: Float?,
    @SerializedName("correctPercentage")
    var correctPercentage: Float = 0F
)
