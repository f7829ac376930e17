/*
 * Returns class stats for the label as SelectDashboardLeaderboardData, fetched through the
 * dashboard repo's service on each invoke.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.selectDashboard.SelectDashboardLeaderboardData

class StudentsStatsFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke():SelectDashboardLeaderboardData {
        val res = dashboardRepo.service.getClassStats(label)
        return res
    }
}
