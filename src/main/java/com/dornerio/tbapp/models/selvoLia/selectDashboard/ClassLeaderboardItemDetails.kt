package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * One row of a class leaderboard: the student, their score and rank ("NA" while unranked), their
 * photo, and whether the row is the student's own.
 */
@Keep
data class ClassLeaderboardItemDetails(
    val sid: String?,
    val name: String?,
    val score: String?,
    val rank: String,
    val imageUrl: String?,
    val myStats: Boolean
)
