/*
 * Loads a course schedule through the service's projection endpoint, always passing a fixed empty
 * projection.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse

internal class ScheduleFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    suspend fun fetch(): SelvoLiaScheduleResponse =
        repo.service.getSelvoLiaScheduleWithProjection(courseId, "")
}
