/*
 * Loads the goal page for goalId through the shared service, with an empty second argument and the
 * V2 flag set.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse

class GoalPageDataFetcher(private val repo: WelriRaRepo, private val goalId: String) {
    suspend fun fetch(): GoalResponse {
        return repo.superCommonService.getGoalPageData(goalId, "", useV2 = true)
    }
}
