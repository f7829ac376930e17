/*
 * Loads UnenrolledTestSeries from the repo's service; the request takes no id or other arguments.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.selvoLia.unerolledTestSeries.UnenrolledTestSeries

class UnenrolledSeriesFetcher(
    private val repo: TestSeriesRepo
) {

    suspend operator fun invoke(): UnenrolledTestSeries = repo.testSeriesService
        .getUnenrolledTestSeries()
}
