/*
 * Suspends on the test series service to load one series by id, passing the repo's testSeriesQuery
 * parameters.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse

class TestSeriesResponseFetcher(
    private val repo: TestSeriesRepo,
    private val id: String
) {
    suspend operator fun invoke(): TestSeriesResponse =
        repo.testSeriesService.getTestSeries(id, repo.testSeriesQuery)

}
