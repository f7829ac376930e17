package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * When not supplied, marks defaults to 0.0 and type to an empty string.
 */
@Keep
data class PartialMarks(
    @field:c_2("marks")
    val marks: Double = 0.0,
    @field:c_2("type")
    val type: String = ""
)
