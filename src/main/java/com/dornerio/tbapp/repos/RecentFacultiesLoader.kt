/*
 * Loads recently viewed faculty activities for one goal id through the goal landing repo, and any
 * exception from that call reaches the caller.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultiesResponseData

class RecentFacultiesLoader(
    private val repository: DashboardRepository,
    private val goalId: String
) {
    suspend fun run(): RecentlyViewedFacultiesResponseData {
        return repository.goalLandingRepo.getRecentlyViewedFacultyActivities(goalId)
    }
}
