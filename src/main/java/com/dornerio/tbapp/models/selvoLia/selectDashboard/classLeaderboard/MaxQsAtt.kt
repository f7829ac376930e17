package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep preserves field names for JSON binding; value is an Int, unlike the Double in MaxAccuracy.
 */
@Keep
data class MaxQsAtt(
    @field:c_2("sid")
    val sid: String?,
    @field:c_2("value")
    val value: Int?)
