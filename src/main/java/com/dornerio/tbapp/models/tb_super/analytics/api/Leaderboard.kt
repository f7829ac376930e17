/*
 * Gson maps the JSON keys sid, timeSpent, rank and maxStreak onto these fields, all of which are
 * nullable.
 */
package com.dornerio.tbapp.models.tb_super.analytics.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Leaderboard(
        @SerializedName("sid")
        val sId: String?,
        @SerializedName("timeSpent")
        val timeSpent: Long? = 0L,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("maxStreak")
        val maxStreak: Int?
)
