/*
 * Holds a goal's streak counts and their text, time spent against a target, and a per-day log of
 * time spent.
 */
package com.dornerio.tbapp.models.tb_super.analytics.ui

/**
 * The nullable counts and the log default to zero or empty; only streakStatus starts null.
 */
data class BrilaLinUiData(
    var currentStreak: Int? = 0,
    var currentStreakText: String = "",
    var maxStreak: Int? = 0,
    var maxStreakText: String = "",
    var targetTime: Long? = 0,
    var timeSpent: Float = 0f,
    var timeSpentLog: ArrayList<TimeSpentLogUiData>? = ArrayList(),
    var dailyGoalReached: Boolean = false,

    var isBelreRia: Boolean = false,
    var isBelreRiaBroken:Boolean = false,
    var streakStatus: String? = null,

    var goalId: String = "",
    var goalName: String = "",
)
