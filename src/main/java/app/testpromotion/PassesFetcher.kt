/*
 * Fetches the available passes through the products repository that the promotion repository
 * supplies.
 */
package app.testpromotion

import com.dornerio.tbapp.models.events.EventGsonTBPasses

class PassesFetcher (private val promotionRepo: TestPromotionRepo){
    suspend fun fetch(): EventGsonTBPasses {
        val repo = promotionRepo.getProductsRepoOf()
        return repo.fetchPasses()
    }
}
