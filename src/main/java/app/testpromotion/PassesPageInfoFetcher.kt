/*
 * Loads the passes page response from the analysis service, using the field query supplied by the
 * promotion repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

class PassesPageInfoFetcher (private val promotionRepo: TestPromotionRepo){
    suspend fun fetch(): PassesPageResponse {
        return promotionRepo.getAnalysisServiceOf().getPassPageJSON(promotionRepo.getPassFieldsQueryOf())
    }
}
