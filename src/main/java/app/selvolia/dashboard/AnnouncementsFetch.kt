/*
 * Fetches announcements for the label from the dashboard repo's service, always passing the fixed
 * second argument "classes".
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse

class AnnouncementsFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke(

    ): GetAnnouncementsResponse {
        val res = dashboardRepo.service.getAnnouncements(label, "classes")
        return res
    }
}
