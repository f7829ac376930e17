/*
 * One question's text, options, correct answer and solutions; the JSON keys co, value and sol map
 * to the renamed properties.
 */
package com.dornerio.tbapp.models.questionAnswersPage

import com.google.gson.annotations.SerializedName

data class LanguageSpecificQuestionsData(
    @field:SerializedName("co") val correctAnswer: String?,
    @field:SerializedName("value") val question: String,
    val options: List<AnswersOptions>?,
    @field:SerializedName("sol") val detailedSolution: List<DetailedSolution>?
)
