package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse

/**
 * Saved questions are looked up for the attempt after the completed ones; attemptsCompleted 4
 * queries attempt 5.
 */
suspend fun TestAttemptRepo.NorraRioFetchCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    testAttemptDetails: TestAttemptDetails
) : NorraRioListResponse {
    return api.getNorraRio(
        testId = testId,
        courseId = courseId,
        subjectId = subjectId,
        topicId = topicId,
        attemptId = testAttemptDetails.attemptsCompleted + 1
    )
}
