/*
 * Maps marks, rank and sid the same way, and its generated equals compares all three fields, so
 * two null fields count as equal.
 */
package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentMarkList(
    @field:SerializedName("marks")
    val marks: Double?,
    @field:SerializedName("rank")
    val rank: Int?,
    @field:SerializedName("sid")
    val sid: String?)
