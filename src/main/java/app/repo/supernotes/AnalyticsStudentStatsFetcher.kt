/*
 * Fetches a goal's student stats as a base response by asking the post-purchase service for the
 * shared stats field list.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.analytics.api.UserSuperStatsData

/**
 * Fetch student stats
 */
suspend fun GalraVelDashboardRepo.fetchAnalyticsStudentStats(
    goalId: String,
): BaseResponse<UserSuperStatsData> {
    val service = getSuperPostPurchaseService()
    val query = getStatsFields()
    return service.getUserStats(goalId = goalId, fields = query)
}
