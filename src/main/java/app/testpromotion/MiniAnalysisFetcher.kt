/*
 * Requests the mini analysis for one test series, passing whether it is paid and the promotion
 * repository's current attempt number.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse

class MiniAnalysisFetcher(private val promotionRepo: TestPromotionRepo,
                          private val testSeriesId: String,
                          private val isPaidTest: Boolean) {
    suspend fun fetch(): MiniAnalysisResponse {
        return promotionRepo.getTestPromotionServiceOf().getMiniAnalysis(testSeriesId, isPaidTest, promotionRepo.attemptNo)
    }
}
