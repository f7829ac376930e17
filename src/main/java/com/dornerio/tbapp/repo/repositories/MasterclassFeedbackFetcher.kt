/*
 * Requests "entities"-scoped feedback for a masterclass entity through the shared repo.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams

/**
 * Fetches entity-scoped feedback for a masterclass:
 *
 * ```
 * brisaZoRepo.getFeedbacks(FeedbackRequestParams(entityId, "entities", "Video", "Video"))
 * ```
 */
internal class MasterclassFeedbackFetcher(
    private val repo: CourseVideoRepo,
    private val entityId: String,
) {
    /**
     * For the same entityId this builds the same request as EntityFeedbackFetcher, so both classes
     * end up making the same call.
     */
    suspend fun fetch(): Feedbacks =
        repo.brisaZoRepo.getFeedback(
            FeedbackRequestParams(
                entityId,
                "entities",
                "Video",
                "Video",
            ),
        )
}
