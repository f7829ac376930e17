/*
 * Suspending use case that returns the passes page info from the repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

class FetchPassesPageInfo(
    val testPromotionRepo: TestPromotionRepo
) {
    suspend operator fun invoke(): PassesPageResponse = testPromotionRepo.getPassPageInfo()
}
