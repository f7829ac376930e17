/*
 * Wraps one suspending API call that fetches a test's questions in
 * testAttemptDetails.lastAttemptedTestLang. It sends the same arguments as
 * QuizQuestionsFetchCoroutine, in the same order.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails

class SelectedLangQuizQuestionsCoroutine(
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
     * Both the language and the attempt number are read from testAttemptDetails when the call is
     * made, so an attemptsCompleted of 3 asks for attempt 4. The -1, 0 and 0 arguments are sent
     * unchanged.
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
