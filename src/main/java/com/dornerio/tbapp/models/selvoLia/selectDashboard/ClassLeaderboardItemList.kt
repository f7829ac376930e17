package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * A class's leaderboard card: the all-time and the last-seven-days rows loaded so far with the
 * full length of each, how many shimmer rows to show while more load, and a one-shot flag that
 * asks the card to reset its lists on the next bind.
 */
@Keep
data class ClassLeaderboardItemList(
    val classId: String?,
    val leaderboard: MutableList<ClassLeaderboardItemDetails>,
    val currentLeaderboard: MutableList<ClassLeaderboardItemDetails>,
    val leaderboardLength: Int,
    val currentLeaderboardLength: Int,
    val defaultShimmerLoadingItemCount: Int,
    var settingAdapter: Boolean = false
)
