/*
 * Loads leaderboard data for the label from the service, with the fixed arguments "all", 0, 9 and
 * an empty string on every call.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard.ClassLeaderboard

class ClassLeaderboardFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke():ClassLeaderboard {
        val res = dashboardRepo.service.getLeaderboardData(label, "all", 0, 9, "")
        return res
    }
}
