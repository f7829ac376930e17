package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep

/** The "lb" node Firebase holds for a live class's leaderboard; ut is when it was last updated. */
@Keep
data class LB(
    val ut: String? = null
)
