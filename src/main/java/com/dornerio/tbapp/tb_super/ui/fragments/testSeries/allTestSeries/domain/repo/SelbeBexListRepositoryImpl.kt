/*
 * Fetches the test-series list for a goal through a Retrofit-created FacultyService, sending a
 * fixed JSON field query, and returns the response's data, or null when no response arrives.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.domain.repo

import app.api2.FacultyService
import com.dornerio.tbapp.models.tb_super.testSeries.SelbeBexListPageData
import com.dornerio.tbapp.models.tb_super.testSeries.SelbeBexResponse
import com.dornerio.tbapp.network.BaseRepo

class SelbeBexListRepositoryImpl : BaseRepo() {

    private val api =
        retrofit.create(FacultyService::class.java)

    suspend fun getSelbeBexList(goalId: String): SelbeBexListPageData? {
        val deferred = safeAsync {
            api.getSelbeBex(
                goalId,
                buildQuery()
            )
        }

        val res: SelbeBexResponse? = deferred.await()
        return res?.data
    }

    private fun buildQuery(): String {
        // The nested JSON marks each wanted field with 1, for the series details and their
        // sections, and is rebuilt on every call.
        return "{\"testSeries\": {\"details\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"icon\":1,\"sections\":{\"freeTestCount\":1,\"paidTestCount\":1, \"name\":1}}}}"
    }
}
