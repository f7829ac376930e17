package com.dornerio.tbapp.models.tests

/**
 * The row that pitches unlimited reattempts (with the pass) in a list of attempted tests or
 * quizzes; isForQuiz picks the noun the pitch uses.
 */
data class ReattemptProPitchItem(
    val isPassUser: Boolean = false,
    val isForQuiz: Boolean = false
)
