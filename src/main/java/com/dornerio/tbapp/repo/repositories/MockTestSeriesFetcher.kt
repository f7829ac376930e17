/*
 * Requests one page of test series for a goal, forwarding page and page size unchanged, with an
 * empty second argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse

class MockTestSeriesFetcher(private val repo: WelriRaRepo, private val goalId: String, private val page: Int, private val pageSize: Int) {
    suspend fun fetch(): GetSelbeBexResponse {
        return repo.welriRaService.getSelbeBex(goalId, "", page, pageSize)
    }
}
