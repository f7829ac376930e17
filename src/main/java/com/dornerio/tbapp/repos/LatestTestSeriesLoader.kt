/*
 * Fetches the latest test series from the test series service, requesting the fields the repo
 * lists in latestTestSeriesFields.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse

class LatestTestSeriesLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend operator fun invoke(): LatestTestSeriesResponse? {
        val service = repo.testSeriesService
        return service.getLatestTestSeries(repo.latestTestSeriesFields)
    }
}
