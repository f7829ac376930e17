/*
 * Fetches the schedule for one class from the repository's service through its projection-taking
 * endpoint, and returns the response unchanged.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse

class UpcomingScheduleLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val classId: String
) {
    suspend operator fun invoke(): SelvoLiaScheduleResponse {
        return repo.service.getSelvoLiaScheduleWithProjection(
            classId, ""
        )
    }
}
