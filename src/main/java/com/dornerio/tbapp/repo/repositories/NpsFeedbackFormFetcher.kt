/*
 * Fetches the NPS feedback form for the fixed key "npsSkill" through the repo's NPS repository.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.nps.NPSFeedbackForm

class NpsFeedbackFormFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): NPSFeedbackForm {
        return repo.getNpsRepo().getNPSFeedbackForm("npsSkill")
    }
}
