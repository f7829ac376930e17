package com.dornerio.tbapp.models.tests.leaderboard

/**
 * The top three rankers of a leaderboard, shown as one row.
 */
data class LeaderBoardTop3Item(
    val list: List<LeaderBoardRankItem>
)
