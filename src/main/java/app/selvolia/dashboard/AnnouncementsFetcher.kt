/*
 * Loads a course's announcements with one call to the repo's service, passing a fixed document
 * name and the course id as the collection.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse

internal class AnnouncementsFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    suspend fun fetch(): GetAnnouncementsResponse =
        repo.service.getAnnouncementsForDoc(
            doc = "classes",
            collection = courseId
        )
}
