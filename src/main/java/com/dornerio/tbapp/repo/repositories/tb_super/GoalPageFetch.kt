/*
 * Loads goal page data for goalId with a query built by repo.getGoalPageQuery() on every call, and
 * passes true as the third argument.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse

class GoalPageFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(
    ): GoalResponse =
        repo.goalApiService.getGoalPageData(
            goalId,
            repo.getGoalPageQuery(),
            true
        )
}
