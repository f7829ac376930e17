package com.dornerio.tbapp.models.leaderboard

/**
 * Groups the ranked entries with the current student's own details, both required.
 */
data class LeaderBoard(
    val leaderBoardDetails: List<LeaderBoardDetail>,
    val studentDetails: StudentDetails
)
