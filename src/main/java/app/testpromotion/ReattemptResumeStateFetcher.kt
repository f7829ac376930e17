/*
 * Fetches the resume state for the next attempt of one test series.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse
import com.dornerio.tbapp.models.tests.state.TestState

class ReattemptResumeStateFetcher(private val promotionRepo: TestPromotionRepo, private val testSeriesId: String, private val testState: TestState) {
    suspend fun fetch(): ReattemptResumeStateResponse {
        // The next attempt is completed attempts plus one, so 2 completed gives 3; missing data or
        // a missing count falls back to 1.
        val attemptNo = testState.data?.attemptsCompleted?.let { it + 1 } ?: 1
        return promotionRepo.getTestPromotionServiceOf().getReattemptResumeState(testSeriesId, attemptNo)
    }
}
