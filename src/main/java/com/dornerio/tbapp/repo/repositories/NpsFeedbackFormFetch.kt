/*
 * Fetches the NPS feedback form for the product key held in NPS_KEY.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.nps.NPSFeedbackForm

class NpsFeedbackFormFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): NPSFeedbackForm? {
        return repo.getNpsRepo().getNPSFeedbackForm(
            productId = NPS_KEY
        )
    }

    companion object {
        /**
         * Sent as productId on every call.
         */
        const val NPS_KEY = "npsSkill"
    }
}
