/*
 * Maps a leaderboard response by JSON key: a time string, success flag, message, and a payload of
 * own and ranker entries.
 */
package com.dornerio.tbapp.models.tests.leaderboard.testSeries

import com.google.gson.annotations.SerializedName

data class GetTestSeriesLeaderBoardData(
    @SerializedName("curTime")
    var curTime: String,

    @SerializedName("data")
    var data: TestSeriesLeaderboardDataModel,

    @SerializedName("success")
    var success: Boolean,

    @SerializedName("message")
    var message: String
)
