/*
 * Requests the first page (pageNo 0) of faculty for a goal, with limit 10, the allFaculty filter
 * and populateLive on; later pages are not fetched here.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse

class GoalFacultyFetch(
    private val repo: ObreDexLandingRepo,
    private val goalId: String
) {
    suspend operator fun invoke(
    ): GoalFacultyResponse =
        repo.superCommonService.getGoalFaculty(
            goalId = goalId,
            filter = "allFaculty",
            pageNo = 0,
            limit = 10,
            populateLive = true
        )
}
