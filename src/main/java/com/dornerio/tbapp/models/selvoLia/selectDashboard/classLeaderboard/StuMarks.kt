package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Same fields and JSON keys as Leaderboard; Keep preserves them, and any value may be null.
 */
@Keep
data class StuMarks(
    @field:c_2("marks")
    val marks: Double?,
    @field:c_2("rank")
    val rank: Int?,
    @field:c_2("sid")
    val sid: String?)
