/*
 * Loads a goal's subjects, scoped by the repo's courseId and wrapped in a BaseResponse.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse

suspend fun ObreDexLandingRepo.fetchSubjects(goalId: String): BaseResponse<SubjectsResponse> {
    return landingPageService.getSubjects(goalId = goalId, courseId = courseId)
}
