/*
 * Fetches one task's detail within a goal through the repo's mentorship service, naming both
 * string ids so the task and goal ids cannot be swapped.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class TaskDetailRequest(
    private val repo: MentorshipRepoImpl,
    private val taskId: String,
    private val goalId: String
) {
    suspend operator fun invoke(): BaseResponse<MentorshipTaskDetailData> {
        return repo.mentorshipService.getTaskDetailById(
            taskId = taskId,
            goalId = goalId
        )
    }
}
