/*
 * Asks goalApiService for the promotion state of goalId, selects fields with the shared
 * PromotionStateDataProjection.projection, and sends an empty string as the third argument.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse
import com.dornerio.tbapp.projection.PromotionStateDataProjection

class GoalPromotionStatesFetch(
    private val repo: ObreDexLandingRepo,
    private val goalId: String
) {
    suspend operator fun invoke(
    ): GoalPromotionStateResponse =
        repo.goalApiService.getGoalPromotionState(
            goalId,
            PromotionStateDataProjection.projection,
            ""
        )
}
