/*
 * Holds three non-null counts, one each for videos, tests and quizzes.
 */
package com.dornerio.tbapp.model

data class LiveEntityCount(
    val videosCount: Int,
    val testsCount: Int,
    val quizzesCount: Int,
)
