/*
 * Gson-mapped partial-marking rule for a question: a marks amount and a type string, both
 * defaulted.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartialMarks(
    @field:SerializedName("marks")
    val marks: Double = 0.0,
    @field:SerializedName("type")
    val type: String = ""
)
