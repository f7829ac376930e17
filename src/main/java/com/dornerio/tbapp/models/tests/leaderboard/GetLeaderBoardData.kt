package com.dornerio.tbapp.models.tests.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Merit list page of a test (or of one section): the ranked students.
 */
data class GetLeaderBoardData(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: List<LeaderboardItem>?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = ""
)
