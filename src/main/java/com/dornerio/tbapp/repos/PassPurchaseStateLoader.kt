/*
 * Fetches pass purchase state for the fixed "testSeries" key through a passes repo derived from
 * the shared ExploreTestSeriesRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse

class PassPurchaseStateLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): PassPurchaseStateResponse {
        val passesRepo = getPassesRepo(repo)
        return passesRepo.fetchPurchaseState("testSeries")
    }
}
