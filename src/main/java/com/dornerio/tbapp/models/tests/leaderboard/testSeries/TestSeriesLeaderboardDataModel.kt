/*
 * Leaderboard payload holding the `me` entry alongside a list of ranker entries.
 */
package com.dornerio.tbapp.models.tests.leaderboard.testSeries

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem

@Keep
data class TestSeriesLeaderboardDataModel(
        val me: LeaderboardItem,
        val rankers: List<LeaderboardItem>
)
