/*
 * Fetches one page of listings, choosing between a target query and a recommended query by a
 * constructor flag; offset and limit pass through unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class EliteListingsFetcher(private val byTarget: Boolean, private val repo: WelriRaRepo, private val offset: Int, private val limit: Int, private val target: String, private val isFiltered: Boolean) {
    suspend fun fetch(): BaseResponse<WelriRaData> {
        // When byTarget is true, isFiltered is ignored; otherwise target is ignored.
        return if (byTarget)
            repo.welriRaService.getWelriRaCardsByTarget(offset, limit, target)
        else
            repo.welriRaService.getRecommendedWelriRaCards(offset, limit, isFiltered)
    }
}
