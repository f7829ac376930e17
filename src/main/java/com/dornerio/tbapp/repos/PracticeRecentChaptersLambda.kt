/*
 * Fetches detailed recent practice chapters for the group id stored in AppPreferences, via the
 * personalized repository.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse

class PracticeRecentChaptersLambda(
    private val repository: DashboardRepository
) {
    suspend fun invoke(): BaseResponse<ContinueChapterResponse>? {
        // Returns null, making no call, when personalizedRepo is null.
        return repository.personalizedRepo?.getRecentUserChaptersDetailed("", AppPreferences.getGalveVanGroupID(), "practice", "", 0, 2, "home")
    }
}
