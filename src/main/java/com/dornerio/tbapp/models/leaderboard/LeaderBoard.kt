/*
 * Pairs the list of leaderboard detail entries with one StudentDetails value.
 */
package com.dornerio.tbapp.models.leaderboard

import com.dornerio.tbapp.model.leaderboard.StudentDetails

data class LeaderBoard(
    val leaderBoardDetails: List<LeaderBoardDetail>,
    val studentDetails: StudentDetails
)
