/*
 * Fetches an entity's question summary from the remote source, passing null as the second
 * argument; callers must handle a null result.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.summary.EntityQuestionSummaryResponse

suspend fun entitySummaryCoroutine(
    repo: RenriTecRepo,
    entityId: String,
    entityType: String,
    batchId: String,
    classId: String
): EntityQuestionSummaryResponse? {
    return callGetEntityQuestionSummaryFromRemote(repo, null, entityId, entityType, batchId, classId)
}
