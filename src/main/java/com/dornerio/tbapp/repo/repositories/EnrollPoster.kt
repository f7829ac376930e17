package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse

/**
 * A class to enroll to the test series.
 * */
class EnrollPoster(
    private val repo: TestSeriesRepo,
    private val id: String
) {
    /**
     * Any failure from the service propagates; the result is not checked here.
     */
    suspend operator fun invoke(): TestSeriesEnrollResponse = repo.testSeriesService
        .enrollTestSeries(
            id
        )
}
