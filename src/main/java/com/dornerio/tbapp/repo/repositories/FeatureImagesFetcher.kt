/*
 * Requests feature images from the repo's service with the literal selectFeatureImages and returns
 * its nullable wrapped response unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.velviRa.FeatureImages
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun VelviRaRepo.FeatureImagesFetcher(): BaseResponse<FeatureImages?>? {
    return service.getFeatureImages("selectFeatureImages")
}
