/*
 * Binds a goal id and, when invoked, fetches that goal's home tasks overview through the repo's
 * mentorship service, returning the response wrapper unchanged.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.info.MentorshipHomeTasksOverview
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class HomeTasksOverviewRequest(
    private val repo: MentorshipRepoImpl,
    private val goalId: String
) {
    suspend operator fun invoke(): BaseResponse<MentorshipHomeTasksOverview> {
        return repo.mentorshipService.getMentorshipHomeTasksOverview(
            goalId = goalId
        )
    }
}
