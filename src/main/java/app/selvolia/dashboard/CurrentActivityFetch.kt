/*
 * Invoking this object asks the dashboard repo's service for the current activity data of the
 * stored label.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData

class CurrentActivityFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke():CurrentActivityData {
        val res = dashboardRepo.service.getCurrentActivity(label)
        return res
    }
}
