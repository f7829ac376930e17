/*
 * Fetches one leaderboard page for a goal by wrapping the id in a request bundle and reading the
 * offset from the repository.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.analytics.api.WeeklyLeaderboardData
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle

suspend fun GalraVelDashboardRepo.fetchLeaderboardData(
    goalId: String
): BaseResponse<WeeklyLeaderboardData> {
    val bundle = SuperRequestBundle(goalId = goalId)
    val offset = getLeaderboardOffset()
    return fetchLeaderboardPage(bundle, offset)
}
