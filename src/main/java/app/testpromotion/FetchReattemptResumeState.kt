/*
 * Fetches the reattempt or resume state for one test by passing the stored test id and its current
 * test state to the repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse
import com.dornerio.tbapp.models.tests.state.TestState

class FetchReattemptResumeState(
    private val testPromotionRepo: TestPromotionRepo,
    private val testId: String,
    private val testState: TestState
) {

    suspend operator fun invoke(): ReattemptResumeStateResponse =
        testPromotionRepo.fetchReattemptResumeState(testId, testState)
}
