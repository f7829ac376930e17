/*
 * Fetches goal subscriptions for goalId through alnoLiaPageRepo with skipAdditionalBenefits set,
 * and leaves every other option at the repo's defaults.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse

class EmiAlnoLiaFetch(
    private val repo: ObreDexLandingRepo,
    private val goalId: String,
) {
    suspend operator fun invoke(
    ): GoalSubscriptionsResponse =
        repo.alnoLiaPageRepo.fetchGoalSubscriptions(
            goalId,
            skipAdditionalBenefits = true
        )
}
