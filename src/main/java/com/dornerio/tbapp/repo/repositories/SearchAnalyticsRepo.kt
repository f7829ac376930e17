package com.dornerio.tbapp.repo.repositories

import analytics.AnalyticsResponse
import app.api2.SearchClickApi
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single

/**
 * Sends search-result clicks to the tracker. The click attributes carry the search id in
 * resultTitle, the result id in sectionName and the result type in searchQuery, as the search
 * cards fill them.
 */
class SearchAnalyticsRepo : BaseRepo() {

    private val trackingService = retrofit.create(SearchClickApi::class.java)

    fun trackSearchResultClick(resultClick: SearchResultClickedEventAttributes, pageName: String): Single<AnalyticsResponse> =
        trackingService.trackSearchClick(
            "https://tracker.example/events/search-click",
            SearchClickBody("", 0, pageName, "", 0L, resultClick.resultPosition, resultClick.resultUrl, "",
                resultClick.resultTitle, resultClick.searchQuery, resultClick.sectionName, resultClick.sessionId, "")
        )
}
