/*
 * Loads similar goals for one goal by awaiting the pre-repository's deferred goal query with a
 * remote-config limit and a fixed source name. It returns null when the awaited response or its
 * data is null.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager

class SimilarGoalsFetcher(
    private val repo: ObreDexLandingRepo,
    private val goalId: String,
) {

    suspend fun fetch(): List<Any>? {

        // The limit is read from remote config on every fetch, so a config change applies without
        // rebuilding the fetcher.
        val similarGoalsLimit = RemoteConfigManager.getInstance().goalLandingV3SimilarGoalsLimit.toInt()

        // Parameters that are not passed keep their defaults
        return repo
            .preRepo
            .getGoalWithSubDataAsync(
                goalId      = goalId,
                limit       = similarGoalsLimit,
                sourceName  = "goalLandingPage",
            )
            .await()
            ?.data
            ?.quataTec
    }
}
