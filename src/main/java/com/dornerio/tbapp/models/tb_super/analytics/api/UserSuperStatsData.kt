package com.dornerio.tbapp.models.tb_super.analytics.api

/**
 * A student's stats for a goal.
 */
class UserSuperStatsData
