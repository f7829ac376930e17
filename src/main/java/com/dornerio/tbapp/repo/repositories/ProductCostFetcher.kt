/*
 * Fetches the course response for a raw test series id by awaiting ProductsRepo's Rx getTestSeries
 * call.
 */
package com.dornerio.tbapp.repo.repositories

import kotlinx.coroutines.rx2.await
import com.dornerio.tbapp.models.course.CourseResponse

class ProductCostFetcher(
    private val id: String
) {
    suspend operator fun invoke(): CourseResponse =
        ProductsRepo().getTestSeries(id).await()

}
