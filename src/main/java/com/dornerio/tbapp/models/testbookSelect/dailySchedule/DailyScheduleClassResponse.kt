/*
 * Maps the top-level daily schedule reply through Gson: a success flag kept as text, the schedule
 * data, and the current time as a string.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyScheduleClassResponse(
    @SerializedName("success")
    val success: String,
    @SerializedName("data")
    val data: DailyScheduleData,
    @SerializedName("curTime")
    val curTime: String
)
