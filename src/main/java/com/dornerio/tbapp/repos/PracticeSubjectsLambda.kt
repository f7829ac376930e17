/*
 * Fetches landing-screen recommended practice subjects through the user session for the given
 * goal.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.galveVan.request.LandingScreenRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse

class PracticeSubjectsLambda(
    private val repository: DashboardRepository,
    private val currentGoalId: String
) {
    suspend fun invoke(): BaseResponse<SubjectsResponse> {
        // The group id is read from AppPreferences on each call, not captured at construction.
        return repository.userSession.getLandingRecommendedPractices(LandingScreenRequest(groupId = AppPreferences.getGalveVanGroupID()), "home", currentGoalId)
    }
}
