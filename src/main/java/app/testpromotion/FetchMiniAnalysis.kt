/*
 * Fetches one test's mini analysis from the repository, using the test id and scholarship flag
 * fixed at construction.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse

class FetchMiniAnalysis(
    val testPromotionRepo: TestPromotionRepo,
    val testId: String,
    val isScholarshipTest: Boolean
) {

    suspend operator fun invoke(): MiniAnalysisResponse = testPromotionRepo.getMiniAnalysis(testId, isScholarshipTest)
}
