package com.dornerio.tbapp.models.tests.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * One student's row on a test or test series leaderboard.
 */
data class LeaderboardItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("marks")
    val marks: Double,
    @SerializedName("totalMarks")
    val totalMarks: Float,
    @SerializedName("dp")
    val dp: String?,
    @SerializedName("rank")
    val rank: Int
)
