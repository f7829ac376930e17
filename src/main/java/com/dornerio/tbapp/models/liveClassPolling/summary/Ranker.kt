package com.dornerio.tbapp.models.liveClassPolling.summary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One student of a poll's leaderboard. rankColor, topper and isCurrentUser are not in the JSON:
 * the app sets them through copy when it orders the rankers.
 */
@Keep
data class Ranker(
    @SerializedName("cc")
    val cc: Int = 0,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tt")
    val tt: Int?,
    @SerializedName("at")
    val at: Double = 0.0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("image")
    val image: String?,
    val rankColor: Int = 0,
    val topper: Boolean = false,
    val isCurrentUser: Boolean = false
)
