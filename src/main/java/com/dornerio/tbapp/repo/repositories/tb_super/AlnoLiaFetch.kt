package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse

/**
 * EMI plans are left out and product components are grouped by variant, unlike
 * EmiAlnoLiaFetch.
 */
class AlnoLiaFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(
    ): GoalSubscriptionsResponse =
        repo.alnoLiaPageRepo.fetchGoalSubscriptions(
            goalId,
            fetchEmiPlans = false,
            goalProductComponentsByVariant = true
        )
}
