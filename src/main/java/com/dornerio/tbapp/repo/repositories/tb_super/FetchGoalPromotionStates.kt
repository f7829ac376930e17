package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse

/**
 * Promotion state comes from the sale banner call on superCommonService.
 */
suspend fun ObreDexLandingRepo.fetchGoalPromotionStates(goalId: String): GoalPromotionStateResponse {
    return superCommonService.callGoalSaleBanner(goalId)
}
