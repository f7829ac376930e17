package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep

/**
 * The leaderboard's update time (the "ut" node under a live class's "lb" in the realtime
 * database), as the text the database holds.
 */
@Keep
data class UT(
    val ut: String
)
