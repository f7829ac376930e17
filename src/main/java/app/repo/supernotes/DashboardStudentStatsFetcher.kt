/*
 * Fetches dashboard student stats for the goal held in a request bundle, making the same service
 * call with the same stats field list as fetchAnalyticsStudentStats.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.analytics.api.UserSuperStatsData
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle

/**
 * Fetch student stats for the dashboard
 */
suspend fun GalraVelDashboardRepo.fetchDashboardStudentStats(
    bundle: SuperRequestBundle
): BaseResponse<UserSuperStatsData> {
    return getSuperPostPurchaseService().getUserStats(
        goalId = bundle.goalId,
        fields = getStatsFields()
    )
}
