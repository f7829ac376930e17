/*
 * Binds an entity ID to the shared repo and requests that entity's feedback under the "entities"
 * scope.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams

/**
 * Fetches the entity-scoped feedback:
 *
 * ```
 * brisaZoRepo.getFeedbacks(FeedbackRequestParams(entityId, "entities", "Video", "Video"))
 * ```
 */
internal class EntityFeedbackFetcher(
    private val repo: CourseVideoRepo,
    private val entityId: String,
) {
    /**
     * Only entityId varies, while the scope and both type strings are fixed, so this request
     * differs from FacultyFeedbackFetcher's only in the scope.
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
