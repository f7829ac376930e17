package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One day's bar of the study-hours graph: the watch time in seconds and the day's label. The
 * flags say where the bar is drawn and whether the day is past, today or still to come.
 */
@Keep
data class WatchLogs(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    var isFromSuper: Boolean = false,
    var durationInDouble: Double = 0.0,
    var isPast: Boolean = false,
    var isToday: Boolean = false,
    var isDarkTheme: Boolean = false,
    var isFuture: Boolean = false
)
