/*
 * Fetches the question list for an entity through callGetEntityQuestions, with a null second
 * argument and an EntityInfoErrorHandler that reports failures to the repo's question listener.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.Que

suspend fun entityInfoCoroutine(
    repo: RenriTecRepo,
    entityId: String,
    entityType: String,
    batchId: String,
    classId: String,
    coursePackageId: String
): List<Que> {
    return callGetEntityQuestions(
        repo,
        entityId,
        null,
        entityType,
        batchId,
        classId,
        coursePackageId,
        EntityInfoErrorHandler(repo)
    )
}
