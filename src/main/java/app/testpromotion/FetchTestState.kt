/*
 * Fetches from the repository the state of the one test whose id is given at construction.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.state.TestState

class FetchTestState(
    val testPromotionRepo: TestPromotionRepo,
    val testId: String
) {

    suspend operator fun invoke(): TestState = testPromotionRepo.fetchTestState(testId)

}
