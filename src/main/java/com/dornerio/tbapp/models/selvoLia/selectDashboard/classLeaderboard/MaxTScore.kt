package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep preserves field names for JSON binding; value is a Double and may be null when absent.
 */
@Keep
data class MaxTScore(
    @field:c_2("sid")
    val sid: String?,
    @field:c_2("value")
    val value: Double?)
