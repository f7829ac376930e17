package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep stops shrinking from renaming these fields, whose names must match the JSON keys; every
 * field is nullable, so absent keys arrive as null.
 */
@Keep
data class Leaderboard(
    @field:c_2("marks")
    val marks: Double?,
    @field:c_2("rank")
    val rank: Int?,
    @field:c_2("sid")
    val sid: String?)
