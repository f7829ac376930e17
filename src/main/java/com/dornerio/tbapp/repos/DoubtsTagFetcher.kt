/*
 * Fetches the doubt tag categories through getPostRepo.getDoubtMaCategories and returns that
 * response directly.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.doubts.DoubtsTagResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal suspend fun DashboardRepository.doubtsTagFetcher(): BaseResponse<DoubtsTagResponse> {
    return getPostRepo.getDoubtMaCategories()
}
