/*
 * Gets schedule progress for the label from classProgressRepo2, along with the user id read from
 * AppPreferences on each invocation.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import app.config.AppPreferences

class ScheduleProgressFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke(): SelvoLiaScheduleProgressResponse {
        return dashboardRepo.classProgressRepo2.getScheduleProgress(label, AppPreferences.getUserId())
    }
}
