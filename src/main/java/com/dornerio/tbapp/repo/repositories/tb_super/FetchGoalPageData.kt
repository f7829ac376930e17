/*
 * Loads goal page data in the repo's goalLang, with autoOfferUnsubscribed set to true.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse

suspend fun ObreDexLandingRepo.fetchGoalPageData(goalId: String): GoalResponse {
    return superCommonService.getGoalPageData(goalId, goalLang, autoOfferUnsubscribed = true)
}
