/*
 * Fetches the scholarship rewards from the repository for the one test whose id is fixed at
 * construction.
 */
package app.testpromotion

import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipRewards

class FetchScholarshipRewards(
    val testPromotionRepo: TestPromotionRepo,
    val testId: String
) {

    suspend operator fun invoke(): ScholarshipRewards = testPromotionRepo.getScholarshipRewards(testId)
}
