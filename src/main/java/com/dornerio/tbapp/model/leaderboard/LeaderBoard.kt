/*
 * Pairs ranked leaderboard entries with the current student's details.
 */
package com.dornerio.tbapp.model.leaderboard

data class LeaderBoard(
    val leaderBoardDetails: List<LeaderBoardDetail>,
    val studentDetails: StudentDetails
)
