/*
 * Posts an entity event for the given type and id to the page view tracking repository. Any
 * Exception is swallowed, so a failed post does not reach the caller.
 */
package app.goal

import com.dornerio.tbapp.repo.repositories.analytics.PageViewTrackingRepo

class PostEntityEventUseCase(private val pageViewRepo: PageViewTrackingRepo) {
    suspend fun postEntityEvent(entityType: String, entityId: String) {
        try {
            pageViewRepo.postEntityEvents(entityType, entityId)
        } catch (e: Exception) {
            return
        }
    }
}
