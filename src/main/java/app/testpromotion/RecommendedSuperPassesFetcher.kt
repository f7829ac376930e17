/*
 * Retrieves recommended super passes, with goal subscription data, for the given super group from
 * the promotion repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData

class RecommendedSuperPassesFetcher (
    private val promotionRepo: TestPromotionRepo,
    private val superGroupId: String
) {

    suspend fun fetch(): GoalWithSubData {
        return promotionRepo.getRecommendedSuperPassesOf(superGroupId)
    }

}
