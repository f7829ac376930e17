/*
 * Fetches faculty listings and goal subjects for a goal through a FacultyService built from the
 * base repository's Retrofit instance. Each method runs its call through safeAsync, awaits it,
 * casts the result to the expected response type and returns its data, so a null response gives
 * null.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.domain.repo

import com.dornerio.tbapp.models.tb_super.faculty.AllEducatorPageData
import com.dornerio.tbapp.models.tb_super.faculty.AllEducatorsResponse
import com.dornerio.tbapp.models.tb_super.faculty.GoalSubjectData
import com.dornerio.tbapp.models.tb_super.faculty.GoalSubjectsResponse
import com.dornerio.tbapp.network.BaseRepo
import app.api2.FacultyService

class AllEducatorRepositoryImpl : BaseRepo() {
    private val allEducatorService = getRetrofit().create(FacultyService::class.java)

    suspend fun getAllGoalFaculties(
        goalId: String,
        screenName: String
    ): AllEducatorPageData? {
        // The second argument picks the listing kind, here "allFaculty", with the caller's screen
        // name passed through.
        return (safeAsync { allEducatorService.getGoalFaculties(goalId, "allFaculty", screenName) }.await() as AllEducatorsResponse?)?.data
    }

    suspend fun getPopularGoalFaculties(
        goalId: String,
    ): AllEducatorPageData? {
        // Same endpoint as above but with "popular" and an empty screen name.
        return (safeAsync { allEducatorService.getGoalFaculties(goalId, "popular", "") }.await() as AllEducatorsResponse?)?.data
    }

    suspend fun getGoalSubjects(goalId: String): GoalSubjectData? {
        return (safeAsync { allEducatorService.getGoalSubjects(goalId) }.await() as GoalSubjectsResponse?)?.data
    }
}
