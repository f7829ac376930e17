/*
 * Wraps one suspending API call that loads a test's state for a given course, subject and topic.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.state.TestState

class QuizOverviewStateCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val courseId: String,
    private val subjectId: String,
    private val topicId: String,
    private val attemptCount: Int,
    private val isMock: Boolean
) {
    /**
     * The two boolean arguments are fixed here as false and true, while attemptCount and isMock
     * are passed on unchanged from the constructor.
     */
    suspend fun execute(): TestState = testApi.getTestState(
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
