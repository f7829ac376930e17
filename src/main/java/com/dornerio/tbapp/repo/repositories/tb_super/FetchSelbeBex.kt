/*
 * Fetches a goal's SelbeBex response from landingPageService in the repo's languageCode.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse

suspend fun ObreDexLandingRepo.fetchSelbeBex(goalId: String): GetSelbeBexResponse {
    return landingPageService.getSelbeBex(goalId, languageCode)
}
