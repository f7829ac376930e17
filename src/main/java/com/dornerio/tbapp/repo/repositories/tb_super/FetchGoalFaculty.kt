/*
 * Requests a goal's full faculty list from superCommonService in the repo's facultyLang.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse

suspend fun ObreDexLandingRepo.fetchGoalFaculty(goalId: String): GoalFacultyResponse {
    // The fixed values 0 and 10 are passed by position after requestType.
    return superCommonService.callGoalFaculty(
        goalId,
        requestType = "allFaculty",
        0,
        10,
        facultyLang
    )
}
