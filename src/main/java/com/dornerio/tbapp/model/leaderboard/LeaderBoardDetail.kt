/*
 * One leaderboard row holding a student's name, image, rank, points and counts.
 */
package com.dornerio.tbapp.model.leaderboard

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
