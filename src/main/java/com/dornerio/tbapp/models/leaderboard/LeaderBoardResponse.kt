package com.dornerio.tbapp.models.leaderboard

import app.json.annotations.c_2

/**
 * The payload's "data" key is read into leaderBoard through the c_2 mapping.
 */
data class LeaderBoardResponse(
    val curTime: String,
    @c_2("data")
    val leaderBoard: LeaderBoard,
    val success: Boolean
)
