/*
 * Fetches test recommendations for the given super group, requesting the test series fields the
 * promotion repository supplies.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.recommend.RecommendResponse

class RecommendedResponseFetcher (
    private val promotionRepo: TestPromotionRepo,
    private val superGroupId: String
) {

    suspend fun fetch(): RecommendResponse {
        return promotionRepo.getTestPromotionServiceOf().getTestRecommendations(superGroupId, promotionRepo.getTestSeriesFieldsOf())
    }

}
