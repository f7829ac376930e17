/*
 * Fetches schedule progress for one class and the current user from the repository's progress
 * source, reading the user id from AppPreferences on each call.
 */
package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse

class UpcomingProgressLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val classId: String
) {
    suspend operator fun invoke(): SelvoLiaScheduleProgressResponse {
        return repo.classProgressRepo2.getScheduleProgress(classId, AppPreferences.getUserId())
    }
}
