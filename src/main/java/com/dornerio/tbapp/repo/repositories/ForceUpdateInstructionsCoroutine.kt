package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse

/**
 * Uses languageCode, unlike QuizOverviewInstructionsCoroutine's examCode, and targets attempt
 * attemptsCompleted + 1.
 */
suspend fun TestAttemptRepo.ForceUpdateInstructionsCoroutine(
    testAttemptDetails: TestAttemptDetails
): TestInstructionsResponse {
    return api.getTestInstructions(
        testAttemptDetails.testId,
        languageCode,
        testAttemptDetails.attemptsCompleted + 1
    )
}
