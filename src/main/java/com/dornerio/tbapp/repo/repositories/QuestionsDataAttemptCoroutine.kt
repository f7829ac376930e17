package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.GetChosenOptionalSectionResponseBody

/**
 * Asks for the chosen optional sections of the attempt after the completed ones, so it never
 * reuses a finished attempt's number.
 */
suspend fun TestAttemptRepo.QuestionsDataAttemptCoroutine(
    testId: String,
    testAttemptDetails: TestAttemptDetails
) : GetChosenOptionalSectionResponseBody {
    return api.getChosenOptionalSections(
        testId,
        testAttemptDetails.attemptsCompleted + 1
    )
}
