/*
 * Fetches the detail of one subject within one goal through the repo's mentorship service, passing
 * both ids by name so their order cannot be swapped.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.subject.MentorshipSubjectDetailResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SubjectDetailRequest(
    private val repo: MentorshipRepoImpl,
    private val subjectId: String,
    private val goalId: String
) {
    suspend operator fun invoke(): BaseResponse<MentorshipSubjectDetailResponse> {
        return repo.mentorshipService.getSubjectDetailById(
            subjectId = subjectId,
            goalId = goalId
        )
    }
}
