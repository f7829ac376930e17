/*
 * Asks goalApiService for a goal's promotion state, limited by the shared
 * PromotionStateDataProjection field projection.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse
import com.dornerio.tbapp.projection.PromotionStateDataProjection

suspend fun ObreDexLandingRepo.fetchGoalPromotionStates(goalId: String): GoalPromotionStateResponse {
    return goalApiService.getGoalPromotionState(goalId, PromotionStateDataProjection.projection, "")
}
