/*
 * Builds a submit request from one answer plus the repo's isQuestionOnly and pollingMethod
 * settings, then sends it through the remote API.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.SubmittedAnswerResponse
import com.dornerio.tbapp.models.liveClassPolling.request.SubmitAnswerRequest
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer

suspend fun submitAnswerCoroutine(
    submittedAnswer: SubmittedAnswer?,
    repo: RenriTecRepo,
    entityType: String,
    entityId: String,
    classId: String,
    batchId: String,
    subjectId: String
): SubmittedAnswerResponse? {
    // A null answer makes the whole function return null without any remote call.
    return submittedAnswer?.let {
        val submitAnswerRequest = SubmitAnswerRequest(
            it.markedOption,
            it.time,
            it.multiMarkedOptions, repo.isQuestionOnly, repo.pollingMethod
        )

        // This return exits the function from inside let, and a null remote API also yields null.
        return getRemoteApi(repo)?.submitAnswer(entityType, entityId, submitAnswerRequest, classId, batchId, subjectId)
    }
}
