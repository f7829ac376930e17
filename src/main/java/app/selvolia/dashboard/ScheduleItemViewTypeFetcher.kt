/*
 * Loads the schedule item view type for a course and a projection chosen by the caller, through
 * the schedule repository.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType

internal class ScheduleItemViewTypeFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String,
    private val projection: String
) {

    /**
     * The third argument is always true here.
     */
    suspend fun fetch(): SelvoLiaScheduleItemViewType =
        repo.selvoLiaScheduleRepo.getScheduleItemViewType(
            courseId,
            projection,
            true
        )

}
