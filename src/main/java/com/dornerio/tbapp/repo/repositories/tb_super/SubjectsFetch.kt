/*
 * Requests subjects for goalId at the repo's course level, which is read when invoked, and returns
 * the BaseResponse wrapper without unwrapping it.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse

class SubjectsFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(
    ): BaseResponse<SubjectsResponse> =
        repo.landingPageService.getSubjects(goalId = goalId, courseLevel = repo.getCourseLevel)
}
