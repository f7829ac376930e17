/*
 * Fetches tag statistics for one goal through the repository's goal API, making a new request on
 * every call.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse

internal class TagDataFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(): GoalTagStatsResponse {
        return repo.goalApiService.getTagStatsForGoal(goalId, "", "")
    }
}
