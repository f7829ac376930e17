/*
 * Loads a BaseResponse-wrapped QABResponse straight from the test series service, passing the
 * fixed "test_tab" argument.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class QabLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): BaseResponse<QABResponse> =
        repo.testSeriesService.getQab("test_tab")
}
