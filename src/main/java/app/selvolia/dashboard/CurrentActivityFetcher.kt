/*
 * Loads a course's current activity with one suspend call to the repo's service.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData

internal class CurrentActivityFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    suspend fun fetch(): CurrentActivityData =
        repo.service.getCurrentActivity(courseId)
}
