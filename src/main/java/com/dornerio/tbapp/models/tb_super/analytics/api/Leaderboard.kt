package com.dornerio.tbapp.models.tb_super.analytics.api

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep
data class Leaderboard(
        @c_2("sid")
        val sId: String?,
        @c_2("timeSpent")
        val timeSpent: Long? = 0L,
        @c_2("rank")
        val rank: Int?,
        @c_2("maxStreak")
        val maxStreak: Int?
)
