/*
 * Holds one leaderboard entry read from JSON, with each property bound to its key through Gson's
 * SerializedName.
 */
package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the class.
 */
@Keep
data class UserInfo(
    @SerializedName("cc")
    val cc: Int = 0,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tt")
    val tt: Int?,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("image")
    val image: String?
)
