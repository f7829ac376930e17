/*
 * Wraps one suspending API call that asks for the optional sections chosen for a test's next
 * attempt.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.GetChosenOptionalSectionResponseBody

class QuestionsDataAttemptCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val testAttemptDetails: TestAttemptDetails
) {
    /**
     * The testId comes from the constructor, not from testAttemptDetails, and the attempt is
     * attemptsCompleted + 1, so 4 completed gives 5.
     */
    suspend fun execute(): GetChosenOptionalSectionResponseBody = testApi.getChosenOptionalSections(
        testId,
        testAttemptDetails.attemptsCompleted + 1
    )
}
