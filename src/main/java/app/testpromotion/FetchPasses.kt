/*
 * Suspending use case that returns the passes data from the repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.events.EventGsonTBPasses

class FetchPasses(
    val testPromotionRepo: TestPromotionRepo
) {

    suspend operator fun invoke(): EventGsonTBPasses = testPromotionRepo.getPasses()
}
