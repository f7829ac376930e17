/*
 * Requests goal faculty with the landing-page flag set, unlike fetchGoalFacultyResponse.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchFacultyList(sid: String?) =
    superCommonService.getGoalFaculty(sid, "allFaculty", 0, 10, isLandingPage = true)
