/*
 * Delegates to the schedule repo held by the dashboard repo to load every chapter for the label,
 * and the result can be null.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType

class AllChaptersFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke(): SelvoLiaScheduleItemViewType? {
        return dashboardRepo.selvoLiaScheduleRepo.getAllChapters(label, null, true)
    }
}
