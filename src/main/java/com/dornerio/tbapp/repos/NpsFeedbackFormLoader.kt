/*
 * Loads the NPS feedback form from the repo's NPS repository, always requesting "npsPass".
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.nps.NPSFeedbackForm

class NpsFeedbackFormLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke(): NPSFeedbackForm? {
        return repo.npsRepo.getNPSFeedbackForm("npsPass")
    }
}
