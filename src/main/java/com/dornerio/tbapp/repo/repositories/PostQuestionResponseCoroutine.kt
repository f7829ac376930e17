/*
 * Posts a question response with its lesson, parent and attempt identifiers through the test API
 * in one suspending call.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody

class PostQuestionResponseCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val body: QuestionResponseBody,
    private val lessonId: String,
    private val parentId: String,
    private val parentType: String,
    private val attemptNo: Int
) {
    /**
     * Passes a fixed 2 as the sixth argument on every call, while the other arguments come from
     * the constructor.
     */
    suspend fun execute(): PostQuestionSyncResponse {
        // The seventh argument takes its default, the body's task
        return testApi.postQuestionResponse(
            testId, body,
            lessonId,
            parentId, parentType, 2, body.task, attemptNo
        )
    }
}
