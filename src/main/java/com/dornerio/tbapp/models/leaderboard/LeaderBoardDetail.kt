/*
 * Holds one leaderboard row; generated equality compares all nine fields, rank and sid included.
 */
package com.dornerio.tbapp.models.leaderboard

data class LeaderBoardDetail(
    val appCount: Int,
    val count: Int,
    val image: String,
    val name: String,
    val nonAppCount: Int,
    val point: Int,
    val rank: Int,
    val sid: String,
    val sum: Int
)
