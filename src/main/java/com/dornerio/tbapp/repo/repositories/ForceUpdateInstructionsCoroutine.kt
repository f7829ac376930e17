/*
 * Wraps one suspending API call that requests a test's instructions, using the given projection,
 * for the attempt that follows those already completed.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse

class ForceUpdateInstructionsCoroutine(
    private val testApi: TestApi2,
    private val testAttemptDetails: TestAttemptDetails,
    private val projection: String
) {
    /**
     * The attempt number is worked out anew on each call, so an attemptsCompleted of 2 requests
     * attempt 3.
     */
    suspend fun execute(): TestInstructionsResponse = testApi.getTestInstructions(
        testAttemptDetails.testId,
        projection,
        testAttemptDetails.attemptsCompleted + 1
    )
}
