/*
 * Loads the feedback form for one goal from the repo's NPS repository, returning the form itself
 * rather than a response wrapper.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.nps.NPSFeedbackForm

class NpsFeedbackFormRequest(
    private val repo: MentorshipRepoImpl,
    private val goalId: String
) {
    suspend operator fun invoke(): NPSFeedbackForm {
        return repo.npsRepo.getNPSFeedbackForm("npsMentorship", goalId)
    }
}
