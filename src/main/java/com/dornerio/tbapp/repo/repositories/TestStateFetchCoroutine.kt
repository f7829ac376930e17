package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.state.TestState

/**
 * attemptsCompleted is forwarded without adding one, unlike the attempt-detail fetches.
 */
suspend fun TestAttemptRepo.TestStateFetchCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    isMock: Boolean,
    attemptsCompleted: Int,
    withSections: Boolean
) : TestState {
    return api.fetchTestState(testId, true, courseId, subjectId, topicId, isMock, attemptsCompleted, withSections)
}
