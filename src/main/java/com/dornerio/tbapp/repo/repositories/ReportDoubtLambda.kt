/*
 * When invoked as a suspend function, sends the prepared report body through the repository's API
 * service and returns the server's report response.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import kotlinx.coroutines.CoroutineScope

class ReportDoubtLambda(
    private val repo: DoubtsRepo,
    private val body: ReportDoubtBody
) : suspend (CoroutineScope) -> ReportDoubtResponse {
    override suspend fun invoke(p1: CoroutineScope): ReportDoubtResponse {
        return repo.apiService.reportDoubt(body)
    }
}
