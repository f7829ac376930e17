/*
 * Fetches one course's class schedule for the upcoming dashboard view, between the repository's
 * start and end dates and with its schedule projection.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse

/**
 * Loader for upcoming view's own today live classes — mirrors
 * [OngoingTodayRenleRelLoader] exactly.
 */
class UpcomingTodayRenleRelLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val courseId: String
) {
    /**
     * The date window and projection are read from the repository on each call, so results follow
     * those getters at call time.
     */
    suspend operator fun invoke(): DailyScheduleClassResponse {
        return repo.getUserPrefs().getClassSchedule(
            courseId,
            repo.getStartDate(),
            repo.getEndDate(),
            true,
            repo.getScheduleProjection()
        )
    }
}
