/*
 * Fetches recommended practice for a target in the repository's language code and returns the
 * wrapped service response unchanged.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse

class RecommendedPracticeFetcher(
    private val repo: ObreDexLandingRepo,
    private val target: String,
) {

    suspend fun fetch(): BaseResponse<RecommendedPracticeResponse> {
        // The language code is read from the repository on each call, not when the fetcher is
        // built.
        return repo.superCommonService.getRecommendedPractices(target, repo.languageCode)
    }
}
