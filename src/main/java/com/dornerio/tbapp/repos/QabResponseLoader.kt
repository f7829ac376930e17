/*
 * Fetches the QAB response, wrapped in a base response, from the dashboard repository's post repo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class QabResponseLoader(
    private val repository: DashboardRepository
) {
    suspend fun run(): BaseResponse<QABResponse> = repository.postRepo.getQab()
}
