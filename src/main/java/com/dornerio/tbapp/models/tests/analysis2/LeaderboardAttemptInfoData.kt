/*
 * Immutable pair of a completed-attempts count and a display string.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class LeaderboardAttemptInfoData(
        val attemptsCompleted: Int,
        val displayText: String
)
