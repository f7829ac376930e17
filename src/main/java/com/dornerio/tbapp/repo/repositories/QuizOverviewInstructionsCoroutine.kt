/*
 * Wraps one suspending API call that fetches a test's instructions, with the attempt count given
 * directly by the caller.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse

class QuizOverviewInstructionsCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val attemptCount: Int,
    private val projection: String
) {
    /**
     * The attemptCount is passed on unchanged, unlike ForceUpdateInstructionsCoroutine, which adds
     * one to attemptsCompleted.
     */
    suspend fun execute(): TestInstructionsResponse =
        testApi.getTestInstructions(testId, projection, attemptCount)
}
