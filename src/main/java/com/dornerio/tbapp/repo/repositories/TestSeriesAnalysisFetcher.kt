/*
 * Requests a test series by id with the repo's shared testSeriesQuery, the same call
 * TestSeriesResponseFetcher makes.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse

class TestSeriesAnalysisFetcher(
    val repo: TestSeriesRepo,
    val id: String
) {
    suspend operator fun invoke(): TestSeriesResponse =
        repo.testSeriesService.getTestSeries(id, repo.testSeriesQuery)
}
