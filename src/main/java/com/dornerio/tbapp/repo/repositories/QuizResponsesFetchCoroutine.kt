package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.response.TestResponses

/**
 * Fetches responses for attempt number attemptsCompleted + 1, so with zero completed attempts it
 * asks for attempt 1.
 */
suspend fun TestAttemptRepo.QuizResponsesFetchCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    testAttemptDetails: TestAttemptDetails
) : TestResponses {
    return api.getTestResponses(
        testId = testId,
        courseId = courseId,
        subjectId = subjectId,
        topicId = topicId,
        attemptId = testAttemptDetails.attemptsCompleted + 1
    )
}
