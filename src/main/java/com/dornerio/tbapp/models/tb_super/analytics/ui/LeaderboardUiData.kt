/*
 * Immutable leaderboard row for one student, holding time spent, rank with its display text, and
 * whether the row is the viewer's own.
 */
package com.dornerio.tbapp.models.tb_super.analytics.ui

data class LeaderboardUiData(
    val studentId: String = "",
    val studentName: String = "",
    val studentImage: String = "",
    val timeSpent: Float = 0f,
    val rank: Int = 0,
    val rankText: String = " - ",
    val isSelf: Boolean = false,
    val maxStreakText: String = "",
)
