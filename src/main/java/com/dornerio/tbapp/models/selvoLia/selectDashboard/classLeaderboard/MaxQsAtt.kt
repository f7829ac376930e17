/*
 * Pairs a sid with an Int value from JSON, so a fractional number under value makes Gson parsing
 * fail.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaxQsAtt(
    @field:SerializedName("sid")
    val sid: String?,
    @field:SerializedName("value")
    val value: Int?)
