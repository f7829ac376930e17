package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody

/**
 * Holds everything needed to sync one question's answer, so invoke can be retried with identical
 * arguments.
 */
class PostQuestionResponseCoroutine(
    private val repo: TestAttemptRepo,
    private val testId: String,
    private val body: QuestionResponseBody,
    private val questionId: String,
    private val sectionId: String,
    private val language: String,
    private val attemptNo: Int
) {
    /**
     * The literal 2 is passed positionally as the sixth argument; attemptNo is named so it binds
     * past the defaulted seventh.
     */
    suspend operator fun invoke(): PostQuestionSyncResponse {
        val testApi = repo.service
        // The seventh argument is left to its default value
        return testApi.postQuestionResponse(
            testId, body,
            questionId,
            sectionId, language, 2, attemptNo = attemptNo
        )
    }
}
