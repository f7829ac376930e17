/*
 * Groups the counts of videos, tests and quizzes into one value.
 */
package com.dornerio.tbapp.models.misc

data class LiveEntityCount(
    val videosCount:Int,
    val testsCount:Int,
    val quizzesCount:Int
)
