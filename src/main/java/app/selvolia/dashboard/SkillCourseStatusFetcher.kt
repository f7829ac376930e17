/*
 * Loads a course schedule through the same projection endpoint as ScheduleFetcher, but with the
 * projection chosen by the caller at construction.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse

internal class SkillCourseStatusFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String,
    private val projection: String
) {
    suspend fun fetch(): SelvoLiaScheduleResponse =
        repo.service.getSelvoLiaScheduleWithProjection(courseId, projection)
}
