package com.dornerio.tbapp.models.questionAnswersPage

import app.json.annotations.AlternateNames

/**
 * Only question is required; correct answer, options and solutions may be absent.
 */
data class LanguageSpecificQuestionsData(
    @field:AlternateNames("co") val correctAnswer: String?,
    @field:AlternateNames("value") val question: String,
    val options: List<AnswersOptions>?,
    @field:AlternateNames("sol") val detailedSolution: List<DetailedSolution>?
)
