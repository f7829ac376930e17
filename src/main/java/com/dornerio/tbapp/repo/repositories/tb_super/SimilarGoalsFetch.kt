/*
 * Loads the similar-goals section of one goal's landing page.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2

internal class SimilarGoalsFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(): List<Any>? {
        // The limit is read from remote config on every call and converted to Int.
        val similarGoalsLimit =
            RemoteConfigManager2.getInstance().goalLandingV3SimilarGoalsLimit.toInt()
        // The page result is awaited. A null response or null data yields null instead of
        // throwing.
        return repo.tellaNiaRepo
            .fetchGoalLandingPage(goalId, goalsSimilarGoalsLimit = similarGoalsLimit, page = "goalLandingPage")
            .await()?.data?.quataTec
    }
}
