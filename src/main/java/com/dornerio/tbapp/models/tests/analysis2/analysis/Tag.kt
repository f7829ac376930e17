package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Only correctPercentage has a non-null default of 0, so a tag lacking it reads as zero percent
 * rather than unknown.
 */
@Keep
data class Tag(
    @c_2("questions")
    var questions: List<Question>?,
    @c_2("score")
    var score: Float?,
    @c_2("tag")
    var tag: String?,
    @c_2("time")
    var time: Float?,
    @c_2("correctPercentage")
    var correctPercentage: Float = 0F
)
