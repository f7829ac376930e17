package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.SubmittedAnswerResponse
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.submitAnswersCoroutine(
    submittedLivePollQuestions: List<SubmittedLivePollQuestions>,
    repo: RenriTecRepo,
    subjectId: String?,
    classId: String?,
    batchId: String?,
    entityType: String
) {
    // All answers are sent concurrently, one async job per stored question.
    val jobs = arrayListOf<Deferred<SubmittedAnswerResponse?>>()
    submittedLivePollQuestions.forEach { submittedQuestion ->
        jobs += async { submitAnswerItemCoroutine(submittedQuestion, repo, subjectId, classId, batchId, entityType) }
    }
    // Delete waits for every job; if any job throws or returns no response, the stored records are
    // kept for a later retry.
    val responses = jobs.awaitAll()
    if (responses.none { it == null }) callDeleteSubmittedRecords(repo)
}
