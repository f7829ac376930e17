/*
 * Gson reads sid and an Int value, so a JSON number with a fraction under value makes parsing
 * fail.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaxTimeSpent(
    @field:SerializedName("sid")
    val sid: String?,
    @field:SerializedName("value")
    val value: Int?)
