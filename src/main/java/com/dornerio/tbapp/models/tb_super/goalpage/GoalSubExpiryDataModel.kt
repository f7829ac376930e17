package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * How long a goal subscription has left: the subscription, its expiry status (0 expired, 1 under
 * a day, 2 under a week, 3 under a month, -1 later), the time left in milliseconds and broken
 * into whole seconds, minutes, hours and days, and whether it is a trial.
 */
@Keep
data class GoalSubExpiryDataModel(
    var goalSubData: GoalSubData?,
    var expiryStatus: Int,
    val timeDifference: Long,
    val seconds: Long,
    val minutes: Long,
    val hours: Long,
    val days: Long,
    var isTrial: Boolean = false
)
