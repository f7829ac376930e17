/*
 * Fetches a goal's subscription data through alnoLiaPageRepo.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse

suspend fun ObreDexLandingRepo.fetchAlnoLiaData(goalId: String): GoalSubscriptionsResponse {
    // Unlike fetchEmiGoalSubscriptions, this call does not force a refresh and sets
    // autoOfferUnsubscribed to true.
    return alnoLiaPageRepo.getGoalSubscriptions(
        goalId,
        forceRefresh = false,
        autoOfferUnsubscribed = true
    )
}
