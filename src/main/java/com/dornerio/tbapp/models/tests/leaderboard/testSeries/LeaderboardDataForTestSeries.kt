/*
 * Groups one rank entry, a rankers list typed as Any, and an attempted full-test count.
 */
package com.dornerio.tbapp.models.tests.leaderboard.testSeries

import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem

data class LeaderboardDataForTestSeries(
    var myRankData: LeaderboardItem,
    var rankersData: List<Any>,
    var noOfFullTestAttempted: Int
)
