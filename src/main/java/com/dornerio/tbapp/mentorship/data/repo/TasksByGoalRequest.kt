/*
 * Fetches the mentorship tasks for one goal through the repo's mentorship service and returns the
 * service's response wrapper unchanged.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.tasks.MentorshipTasksData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class TasksByGoalRequest(
    private val repo: MentorshipRepoImpl,
    private val goalId: String
) {
    suspend operator fun invoke(): BaseResponse<MentorshipTasksData> {
        return repo.mentorshipService.getMentorshipTasksByGoalId(goalId = goalId)
    }
}
