/*
 * Loads a course schedule from the schedule repository synchronously.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse

internal class CourseScheduleFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    /**
     * blockingGet holds the calling thread until a result arrives and throws if the source fails.
     */
    fun fetch(): SelvoLiaScheduleResponse =
        repo.selvoLiaScheduleRepo.getSelvoLiaSchedule(courseId).blockingGet()
}
