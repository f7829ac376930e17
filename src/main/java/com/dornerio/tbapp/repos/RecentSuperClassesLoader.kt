/*
 * Loads the my classes toast response for one goal through the goal landing repo, passing fixed
 * values for the other arguments.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class RecentSuperClassesLoader(
    private val repository: DashboardRepository,
    private val goalId: String
) {
    suspend fun run(): MyClassesResponse {
        return repository.goalLandingRepo.getMyClassesToast(goalId, "", true, 2)
    }
}
