/*
 * Wraps one suspending API call that loads a test's state, with each flag and the attempt count
 * supplied by the caller.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.state.TestState

class TestStateFetchCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val courseId: String,
    private val subjectId: String,
    private val topicId: String,
    private val isMock: Boolean,
    private val attemptsCompleted: Int,
    private val withSections: Boolean
) {
    /**
     * Unlike QuizOverviewStateCoroutine, the second argument here is true, and attemptsCompleted
     * is passed as given, with no + 1.
     */
    suspend fun execute(): TestState =
        testApi.getTestState(testId, true, courseId, subjectId, topicId, isMock, attemptsCompleted, withSections)
}
