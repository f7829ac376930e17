/*
 * Holds one leaderboard row that Gson fills from the JSON keys marks, rank and sid, and leaves
 * each field null when its key is absent.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Leaderboard(
    @field:SerializedName("marks")
    val marks: Double?,
    @field:SerializedName("rank")
    val rank: Int?,
    @field:SerializedName("sid")
    val sid: String?)
