package app.testpromotion

import com.dornerio.tbapp.models.tests.state.TestState

/**
 * Loads the test state for the given test.
 */
private suspend fun testStateLoader(testPromotionRepo: TestPromotionRepo, testId: String): TestState? = run {
    // Returns null when the service yields no state for this test.
    val service = TestPromotionRepo.getTestPromotionServiceOf(testPromotionRepo)
    service.getTestState(testId = testId)
}
