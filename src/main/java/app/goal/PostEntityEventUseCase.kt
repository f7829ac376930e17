package app.goal

import com.dornerio.tbapp.repo.repositories.analytics.PageViewTrackingRepo

class PostEntityEventUseCase(private val pageViewRepo: PageViewTrackingRepo) {
    /**
     * Errors are swallowed so a failed analytics post never reaches the caller.
     */
    suspend fun postEntityEvent(entityId: String?, entityEventData: String?) {
        try {
            pageViewRepo.postEntityEvents(entityId, entityEventData)
        } catch (e: Exception) {
            return
        }
    }
}
