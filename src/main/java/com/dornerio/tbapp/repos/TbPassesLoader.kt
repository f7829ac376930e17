/*
 * Loads event passes through a products repo derived from the shared ExploreTestSeriesRepo, in one
 * suspend call.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.events.EventGsonTBPasses

class TbPassesLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): EventGsonTBPasses {
        val productsRepo = getProductsRepo(repo)
        return productsRepo.getEventPasses()
    }
}
