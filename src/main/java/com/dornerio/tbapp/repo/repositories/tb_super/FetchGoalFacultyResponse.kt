/*
 * Same faculty request as fetchFacultyList, but leaves isLandingPage at its default.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchGoalFacultyResponse(sid: String?) =
    superCommonService.getGoalFaculty(sid, "allFaculty", 0, 10)
