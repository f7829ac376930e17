/*
 * Calls the service's unenrollTestSeries for the bound id and returns its response; any failure
 * propagates to the caller.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeriesSections.models.UnenrollTestSeriesResponse

class UnenrollFetcher(
    private val repo: TestSeriesRepo,
    private val id: String
) {
    suspend operator fun invoke(): UnenrollTestSeriesResponse =
        repo.testSeriesService.unenrollTestSeries(id)
}
