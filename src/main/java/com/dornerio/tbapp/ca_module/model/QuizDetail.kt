package com.dornerio.tbapp.ca_module.model

/**
 * The saved state of one day's current-affairs quiz: whether it was started (isEmpty is false once
 * answers exist), whether it was submitted, and the counts of correct, incorrect and skipped
 * questions.
 */
data class QuizDetail(
    val isEmpty: Boolean = true,
    val submitted: Boolean = false,
    val correct: Int = 0,
    val incorrect: Int = 0,
    val skipped: Int = 0
)
