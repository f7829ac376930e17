/*
 * Top-level leaderboard reply, with Gson filling leaderBoard from the JSON key "data".
 */
package com.dornerio.tbapp.model.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(
    val curTime: String,
    @SerializedName("data")
    val leaderBoard: LeaderBoard,
    val success: Boolean
)
