/*
 * Fetches the subjects of a goal through the repo's mentorship service.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.subjects.MentorshipSubjectsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SubjectsRequest(
    private val repo: MentorshipRepoImpl,
    private val goalId: String,
    private val batchId: Int?
) {
    suspend operator fun invoke(): BaseResponse<MentorshipSubjectsData> {
        // The nullable batchId is forwarded as the service's weekId argument, null included.
        return repo.mentorshipService.getMentorshipSubjects(
            goalId = goalId,
            weekId = batchId
        )
    }
}
