/*
 * Wraps one suspending API call that loads a test's saved responses for a course, subject and
 * topic, for the attempt that follows those completed.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.response.TestResponses

class QuizResponsesFetchCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val courseId: String,
    private val subjectId: String,
    private val topicId: String,
    private val testAttemptDetails: TestAttemptDetails
) {
    /**
     * The attempt is worked out from testAttemptDetails on each call, so an attemptsCompleted of 1
     * requests attempt 2.
     */
    suspend fun execute(): TestResponses = testApi.getTestResponses(
        testId,
        courseId,
        subjectId,
        topicId,
        testAttemptDetails.attemptsCompleted + 1
    )
}
