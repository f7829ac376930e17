/*
 * Fetches mentor data for one goal through the repo's mentorship service, sending the stored id as
 * the goal id.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.mentor.MentorshipYourMentorData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class MentorDataByGoalRequest(private val repo: MentorshipRepoImpl, private val id: String) {
    suspend operator fun invoke(): BaseResponse<MentorshipYourMentorData> {
        return repo.mentorshipService.getMentorDataByGoalId(goalId = id)
    }
}
