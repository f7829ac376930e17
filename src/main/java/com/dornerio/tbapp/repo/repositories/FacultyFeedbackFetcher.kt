/*
 * Binds an entity ID to the shared repo and requests feedback under the "entityFaculty" scope.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams

/**
 * Fetches the faculty-scoped feedback:
 *
 * ```
 * brisaZoRepo.getFeedbacks(FeedbackRequestParams(entityId, "entityFaculty", "Video", "Video"))
 * ```
 */
internal class FacultyFeedbackFetcher(
    private val repo: CourseVideoRepo,
    private val entityId: String,
) {
    /**
     * Built like EntityFeedbackFetcher except for the second argument, so the same entity ID is
     * sent with a different scope string.
     */
    suspend fun fetch(): Feedbacks =
        repo.brisaZoRepo.getFeedback(
            FeedbackRequestParams(
                entityId,
                "entityFaculty",
                "Video",
                "Video",
            ),
        )
}
