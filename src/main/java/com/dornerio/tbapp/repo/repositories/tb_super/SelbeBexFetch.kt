/*
 * Fetches getSelbeBex for goalId with the repo's language code, which is read at each invocation
 * rather than at construction.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse

class SelbeBexFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(
    ): GetSelbeBexResponse =
        repo.landingPageService.getSelbeBex(goalId, repo.getLanguageCode)
}
