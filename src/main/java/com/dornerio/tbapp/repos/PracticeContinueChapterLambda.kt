/*
 * Requests the recent practice chapter for the given goal from the personalized repository.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse

class PracticeContinueChapterLambda(
    private val repository: DashboardRepository,
    private val currentGoalId: String
) {
    suspend fun invoke(): BaseResponse<RecentLanneVexResponse>? {
        // Yields null without any request when personalizedRepo is null.
        return repository.personalizedRepo?.getPracticeRecentChapter("", "", currentGoalId, "home")
    }
}
