package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep

/**
 * The "lb" node Firebase holds for a live class's leaderboard; ut is when it was last updated, show whether the
 * class's leaderboard is to be shown (or hidden) and wt after how many seconds.
 */
@Keep
data class LB(
    val ut: String? = null,
    val show: Boolean = false,
    val wt: Int = 0
)
