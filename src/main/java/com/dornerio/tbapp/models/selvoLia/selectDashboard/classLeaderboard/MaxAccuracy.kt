package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep preserves the JSON-bound field names; sid and value are nullable, so a missing key yields
 * null.
 */
@Keep
data class MaxAccuracy(
    @field:c_2("sid")
    val sid: String?,
    @field:c_2("value")
    val value: Double?)
