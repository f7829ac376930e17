/*
 * Posts a question response through the service. The body's task is also sent as its own argument,
 * and three empty strings plus zero fill the remaining slots.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody

suspend fun ASMTestRepo.postQuestionResponseData(
    id: String,

    questionResponseBody: QuestionResponseBody,
    testId: Int
): PostQuestionSyncResponse = service.postQuestionResponse(
    id,

    questionResponseBody,
    "",
    "",
    "",
        0,
    questionResponseBody.task,
    testId
)
