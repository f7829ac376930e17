package com.dornerio.tbapp.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * The payload's "data" key is read into leaderBoard through the SerializedName mapping.
 */
data class LeaderBoardResponse(
    val curTime: String,
    @SerializedName("data")
    val leaderBoard: LeaderBoard,
    val success: Boolean
)
