/*
 * Loads goals similar to the given one, capped by a remote-config limit, and returns their
 * quataTec list or null.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse

suspend fun ObreDexLandingRepo.fetchSimilarGoals(sid: String?): List<Any>? {
    val limit = RemoteConfigManager2.getInstance().goalLandingV3SimilarGoalsLimit.toInt()
    val fetchedSimilarGoalsResponseAsync =
        tellaNiaRepo.getGoalsWithSubDataAsync(
            goalId = sid,
            superDisplayLimit = limit,
            source = "goalLandingPage"
        )
    // A null result passes the cast and yields null; a result of any other type throws
    // ClassCastException.
    val fetchedSimilarGoals = fetchedSimilarGoalsResponseAsync.await() as GoalWithSubDataResponse?
    return fetchedSimilarGoals?.data?.quataTec
}
