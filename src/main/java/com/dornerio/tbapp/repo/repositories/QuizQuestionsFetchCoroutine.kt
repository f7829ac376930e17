/*
 * Wraps one suspending API call that fetches a test's questions for the next attempt, in the
 * language of the last attempt, using the given projection.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails

class QuizQuestionsFetchCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val courseId: String,
    private val subjectId: String,
    private val topicId: String,
    private val sectionId: String,
    private val testAttemptDetails: TestAttemptDetails,
    private val projection: String
) {
    /**
     * The -1, 0 and 0 arguments are constants sent on every call, and the attempt is
     * attemptsCompleted + 1, so 0 completed fetches attempt 1.
     */
    suspend fun execute(): TestQuestions = testApi.getTestQuestions(
        testId,
        testAttemptDetails.lastAttemptedTestLang,
        -1,
        0,
        0,
        projection,
        courseId,
        topicId,
        sectionId,
        testAttemptDetails.attemptsCompleted + 1
    )
}
