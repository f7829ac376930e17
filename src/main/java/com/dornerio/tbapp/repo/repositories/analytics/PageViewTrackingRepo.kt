/*
 * Sends an entity-click analytics event to a fixed tracker endpoint and hands the server's
 * response back to a suspending caller.
 */
package com.dornerio.tbapp.repo.repositories.analytics

import analytics.AnalyticsResponse
import app.api2.SearchClickApi
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class PageViewTrackingRepo : BaseRepo() {

    private val trackingService = retrofit.create(SearchClickApi::class.java)

    suspend fun postEntityEvents(
        entityType: String,
        sessionId: String
    ): AnalyticsResponse = withContext(ioDispatcher) {
        // blockingGet waits on the Single inside the IO dispatcher and rethrows any error it
        // emits.
        trackingService.trackSearchClick(
            "https://tracker.example/events/entity-click",
            SearchClickBody("", 0, "", "", 0L, 0, "", "", "", entityType, "", sessionId, "")
        ).blockingGet()
    }
}
