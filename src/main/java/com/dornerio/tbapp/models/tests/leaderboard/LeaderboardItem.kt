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
    var totalMarks: Float,
    @SerializedName("dp")
    val dp: String?,
    @SerializedName("rank")
    val rank: Int
) {
    /** The row's scholarship reward on a scholarship test's leaderboard: its type ("kind", ...) and text. */
    @SerializedName("scholRewardType")
    var scholRewardType: String? = null
    @SerializedName("scholReward")
    var scholReward: String? = null

    /** Set on the first and last rows of a list. */
    var first: Boolean = false
    var last: Boolean = false
}
