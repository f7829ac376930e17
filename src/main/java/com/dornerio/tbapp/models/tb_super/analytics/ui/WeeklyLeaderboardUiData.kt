package com.dornerio.tbapp.models.tb_super.analytics.ui

/**
 * The weekly leaderboard card of a goal dashboard: the week's label, whether the leaderboard and
 * its data are available (and from when, in milliseconds), the podium leaders, the leaders below
 * them, and whether the list has been read to its end.
 */
data class WeeklyLeaderboardUiData(
    var weekLabel: String? = null,
    var isLeaderboardAvailable: Boolean = false,
    var isLeaderboardDataAvailable: Boolean = false,
    var leaderboardAvailableTime: Long = 0,
    var topLeaders: List<LeaderboardUiData> = emptyList(),
    var bottomLeaders: ArrayList<LeaderboardUiData> = ArrayList(),
    var isEndOfList: Boolean = false
) {
    /** The student's own row on the leaderboard, when the dashboard has it. */
    var me: LeaderboardUiData? = null
}
