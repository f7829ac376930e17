package com.dornerio.tbapp.models.practice.models

/**
 * The score card of a reattempted practice: the performance message, the student's accuracy and
 * speed with their stages and the targets for both, and the reattempt CTA's text.
 */
data class ReattemptScore(
    val message: String,
    val score: Score,
    val reattemptCta: String
) {
    data class Score(
        val accuracy: Float,
        val speed: Float,
        val accuracyStage: Int,
        val speedStage: Int,
        val targetAccuracy: Float,
        val targetSpeed: Float
    )
}
