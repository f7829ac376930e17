/*
 * Fetches the detail of a subjective subtask within a goal and slot through the repo's mentorship
 * service.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.subTask.MentorshipSubtaskDetailData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SubjectiveSubtaskRequest(
    private val repo: MentorshipRepoImpl,
    private val goalId: String,
    private val subTask_id: String,
    private val slot_id: String
) {
    suspend operator fun invoke(): BaseResponse<MentorshipSubtaskDetailData> {
        // Arguments go positionally, so their order must match the service method's parameter
        // order.
        return repo.mentorshipService.getSubjectiveSubtaskData(goalId, subTask_id, slot_id)
    }
}
