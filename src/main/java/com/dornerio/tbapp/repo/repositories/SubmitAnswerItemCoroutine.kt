/*
 * Submits one stored live-poll answer record. The request is built from the record's saved answer
 * and the repo's current isQuestionOnly and pollingMethod, and the record's quid serves as the
 * entityId.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.SubmittedAnswerResponse
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions
import com.dornerio.tbapp.models.liveClassPolling.request.SubmitAnswerRequest

suspend fun submitAnswerItemCoroutine(
    it: SubmittedLivePollQuestions,
    repo: RenriTecRepo,
    subjectId: String?,
    classId: String?,
    batchId: String?,
    entityType: String,
): SubmittedAnswerResponse? {
    val submitAnswerRequest = SubmitAnswerRequest(
        it.submittedAnswer.markedOption,
        it.submittedAnswer.time,
        it.submittedAnswer.multiMarkedOptions, repo.isQuestionOnly, repo.pollingMethod
    )

    // Missing batch and subject ids are sent as empty strings, a missing classId falls back to the
    // one stored with the record, and the result is null when no remote API is available.
    return getRemoteApi(repo)?.submitAnswer(
        entityType = entityType,
        entityId = it.quid,
        submitAnswerRequest = submitAnswerRequest,
        batchId = batchId ?: "",
        classId = classId ?: it.classId,
        subjectId = subjectId ?: ""
    )
}
