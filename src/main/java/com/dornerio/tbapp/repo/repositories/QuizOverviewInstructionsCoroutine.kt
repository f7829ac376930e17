package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse

/**
 * Passes attemptCount through unchanged, so callers must supply the attempt number themselves.
 */
suspend fun TestAttemptRepo.QuizOverviewInstructionsCoroutine(
    testId: String,
    attemptCount: Int
) : TestInstructionsResponse {
    return api.getTestInstructions(testId , examCode , attemptCount)
}
