/*
 * Turns a search-result click event into a tracking request: the payload is read as click
 * attributes, its searchQuery picks a page name, and both go to SearchAnalyticsRepo, whose Single
 * is returned for the caller to subscribe to.
 */
package com.dornerio.tbapp.repo.repositories.analytics

import analytics.AnalyticsResponse
import analytics.EventWrapper
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.SearchAnalyticsRepo
import io.reactivex.Single

class SearchAnalyticsDataRepo : BaseRepo() {

    private var searchRepo = SearchAnalyticsRepo()

    /**
     * Returns null, sending nothing, when the event name is empty; a payload of another type makes
     * the cast throw ClassCastException.
     */
    fun trackSearchClick(searchAnalyticsEvent: EventWrapper): Single<AnalyticsResponse>? {
        val searchResult = searchAnalyticsEvent.payload as SearchResultClickedEventAttributes
        // Maps the clicked result type to its search page name; unknown types stay empty
        var pageName = ""
        // Matching is exact and case-sensitive, so for example "video" or "Quiz " leaves pageName
        // empty.
        when (searchResult.searchQuery) {
            "Lesson" -> pageName = "CourseIndividualLessonSearchPage"
            "Practice" -> pageName = "CourseIndividualPracticeSearchPage"
            "Test" -> pageName = "CourseIndividualTestSearchPage"
            "Notes" -> pageName = "CourseIndividualNotesSearchPage"
            "Multilang Video" -> pageName = "CourseIndividualMultiLangVideoSearchPage"
            "Video" -> pageName = "CourseIndividualVideoSearchPage"
            "Live Class" -> pageName = "CourseIndividualLiveClassSearchPage"
            "Quiz" -> pageName = "CourseIndividualQuizSearchPage"
            "Doubt Class" -> pageName = "CourseIndividualDoubtClassSearchPage"
        }

        return if (searchAnalyticsEvent.event.isNotEmpty()) {
            // The page name is worked out before this check, so it is computed even when the event
            // is empty and nothing is sent.
            searchRepo.trackSearchResultClick(
                resultClick = searchAnalyticsEvent.payload as SearchResultClickedEventAttributes,
                pageName = pageName
            )
        } else null
    }
}
