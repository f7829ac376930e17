package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse

/**
 * Shares getGoalSubscriptions with fetchAlnoLiaData but asks only for EMI plans.
 */
suspend fun ObreDexLandingRepo.fetchEmiGoalSubscriptions(goalId: String): GoalSubscriptionsResponse {
    return alnoLiaPageRepo.getGoalSubscriptions(goalId, onlyEmi = true)
}
