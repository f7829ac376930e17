package com.dornerio.tbapp.models.tests.questionReAttempt

/**
 * The student's like and dislike on the solution shown.
 */
data class SolutionLikeDislikedItem(
    val isLiked: Boolean,
    val isDisLiked: Boolean
)
