package com.dornerio.tbapp.models.tb_super.analytics.api

/**
 * The weekly leaderboard data of a goal.
 */
class WeeklyLeaderboardData
