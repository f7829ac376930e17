/*
 * Pairs a sid with a Double value that Gson reads from JSON, with either field null when its key
 * is missing.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaxAccuracy(
    @field:SerializedName("sid")
    val sid: String?,
    @field:SerializedName("value")
    val value: Double?)
