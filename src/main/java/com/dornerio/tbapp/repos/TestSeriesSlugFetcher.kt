/*
 * Looks up slug details for a subcategory string through getPostRepo.getSlugDetails.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.course.ClassesSlugDetails

internal suspend fun DashboardRepository.testSeriesSlugFetcher(subcategory:String): ClassesSlugDetails {
    return getPostRepo.getSlugDetails(subcategory)
}
