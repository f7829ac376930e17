/*
 * Loads feedback for one last-activity module through the repo's feedback repository.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.selvoLia.lastActivity.LastActivityModule

internal class LastActivityFeedbackFetcher(
    private val module: LastActivityModule,
    private val repo: SelvoLiaDashboardRepo
) {

    suspend fun fetch(): Feedbacks {
        // The params pair the module id, which is fixed at construction, with three constant type
        // strings, so repeated fetches send the same request.
        val params = FeedbackRequestParams(
            module.id,
            "entityFaculty",
            "Video",
            "Video"
        )

        return repo.feedbackRepo.getFeedbacks(params)
    }
}
