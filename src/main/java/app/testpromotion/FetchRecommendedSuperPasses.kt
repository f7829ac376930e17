/*
 * Fetches recommended super passes for the super group id fixed at construction; callers must
 * handle a null result.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData

class FetchRecommendedSuperPasses(
    private val testPromotionRepo: TestPromotionRepo,
    private val superGroupId: String
) {

    suspend operator fun invoke(): GoalWithSubData? = testPromotionRepo.getRecommendedSuperPasses(superGroupId)
}
