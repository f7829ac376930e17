/*
 * Solution text, with a flag saying whether a solution is present.
 */
package com.dornerio.tbapp.models.questionAnswersPage

data class DetailedSolution(
    val value: String,
    val isSolutionPresent: Boolean
)
