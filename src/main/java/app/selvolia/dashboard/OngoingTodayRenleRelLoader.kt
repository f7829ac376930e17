/*
 * Fetches one course's class schedule between the repository's start and end dates, using the
 * repository's schedule projection.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse

class OngoingTodayRenleRelLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val courseId: String
) {
    suspend operator fun invoke(): DailyScheduleClassResponse {
        // Each call reads the dates and projection from the repository again, and nothing is
        // cached.
        return repo.getUserPrefs().getClassSchedule(
            courseId,
            repo.getStartDate(),
            repo.getEndDate(),
            true,
            repo.getScheduleProjection()
        )
    }
}
