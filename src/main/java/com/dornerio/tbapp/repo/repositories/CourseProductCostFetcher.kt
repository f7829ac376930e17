/*
 * Fetches course pricing for a test series by awaiting ProductsRepo's Rx getTestSeries call with
 * the series' details id.
 */
package com.dornerio.tbapp.repo.repositories

import kotlinx.coroutines.rx2.await
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries

class CourseProductCostFetcher(
    private val series: TestSeries
) {
    suspend operator fun invoke(): CourseResponse =
        ProductsRepo().getTestSeries(series.details.id).await()

}
