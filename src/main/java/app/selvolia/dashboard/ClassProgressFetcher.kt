/*
 * Loads the signed-in student's progress through a course schedule via the repo's class progress
 * repository.
 */
package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse

internal class ClassProgressFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {
    suspend fun fetch(): SelvoLiaScheduleProgressResponse =
        repo.classProgressRepo.getScheduleProgress(
            classId = courseId,
            studentId = AppPreferences.getUserId()
        )
}
