package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Keep preserves field names; success and curTime are non-null Strings, read as text.
 */
@Keep
data class DailyScheduleClassResponse(
    @AlternateNames("success")
    val success: String,
    @AlternateNames("data")
    val data: DailyScheduleData,
    @AlternateNames("curTime")
    val curTime: String
)
