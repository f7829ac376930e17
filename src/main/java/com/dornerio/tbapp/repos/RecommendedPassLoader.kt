/*
 * Gathers a passes repo and the tbPassesFields from the shared repo, then requests recommended
 * passes with both boolean flags set to true.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.events.EventGsonTBPasses

class RecommendedPassLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): EventGsonTBPasses {
        val passesRepo = getPassesRepo(repo)
        val tbPassesFields = getTbPassesFields(repo)
        return passesRepo.fetchRecommendedPasses(true, true, tbPassesFields)
    }
}
