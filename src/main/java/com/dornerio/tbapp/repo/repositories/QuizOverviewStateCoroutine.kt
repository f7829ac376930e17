package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.state.TestState

/**
 * The positional false and true flags are fixed here; attemptCount and isMock go through as given.
 */
suspend fun TestAttemptRepo.QuizOverviewStateCoroutine(
    testId: String,
    courseId: String,
    subjectId: String,
    topicId: String,
    attemptCount: Int,
    isMock : Boolean
) : TestState {
    return api.fetchTestState(
        testId,
        false,
        courseId,
        subjectId,
        topicId,
        true,
        attemptCount,
        isMock
    )
}
