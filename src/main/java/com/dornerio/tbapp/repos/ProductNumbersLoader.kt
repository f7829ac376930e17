/*
 * Fetches entity counts from the dashboard repository's API as product numbers.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.dashboard.ProductNumbers

class ProductNumbersLoader(
    private val repository: DashboardRepository
) {
    suspend fun run(): ProductNumbers = repository.api.getEntityCounts()
}
