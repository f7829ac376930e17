/*
 * Fetches the announcements for one class from the repository's service with the fixed scope
 * "classes", and returns the response unchanged.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse

class UpcomingAnnouncementsLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val classId: String
) {
    suspend operator fun invoke(): GetAnnouncementsResponse {
        return repo.service.getAnnouncements(
            classId, "classes"
        )
    }
}
