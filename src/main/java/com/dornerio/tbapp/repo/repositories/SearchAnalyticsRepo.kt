package com.dornerio.tbapp.repo.repositories

import analytics.AnalyticsResponse
import app.api2.SearchClickApi
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.models.course.search.CourseSearchData
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.savedItems.SavedItemData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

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

    /**
     * Reports a course search's results (search id, term and the ids of the hits, in order) to the
     * tracker in the background; a failed search (null) reports nothing.
     */
    fun sendCourseSearchResult(searchResponse: BaseResponse<CourseSearchData>?) {
        val data = searchResponse?.data ?: return
        trackingService.trackSearchClick(
            "https://tracker.example/events/search-click",
            SearchClickBody("", 0, "CourseSearchPage", "", 0L, data.hits?.size ?: 0, "", "", data.searchId,
                "", data.hits?.joinToString(",") { it.id }, data.term, "")
        ).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * Reports the results a study search page lists (search id, term, category and the ids shown,
     * in order) to the tracker in the background.
     */
    fun sendListSearchResult(
        pageName: String,
        searchTerm: String,
        searchId: String,
        searchVersion: String,
        ids: List<String>,
        category: String,
        source: String
    ) {
        trackingService.trackSearchClick(
            "https://tracker.example/events/search-click",
            SearchClickBody("", 0, pageName, "", 0L, ids.size, "", "", searchId,
                category, ids.joinToString(","), searchTerm, searchVersion)
        ).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * The same report for the library search's section pages: the ids shown ([contentIds]), the
     * section's type ([keys]) and the page the search was started from ([entry]).
     */
    fun sendListSearchResult(
        pageName: String,
        searchTerm: String,
        searchId: String,
        widgetPossition: Int?,
        contentIds: List<String>,
        keys: String,
        entry: String
    ) = sendListSearchResult(pageName, searchTerm, searchId, "", contentIds, keys, entry)

    /** A click on a saved lesson, article or note of the library search, at its position in its tab. */
    fun trackSavedNotesClick(
        eventName: String,
        item: SavedItemData,
        pageName: String,
        tabKey: String,
        position: Int?,
        searchId: String
    ): Single<AnalyticsResponse> =
        trackStudySearchClick(pageName, position, searchId, item.itemType ?: tabKey, item.id, "")

    /** A click on a saved question of the library search, at its position in its tab. */
    fun trackSavedQuestionClick(
        eventName: String,
        item: SavedSubjectQuestionData,
        pageName: String,
        tabKey: String,
        position: Int?,
        searchId: String
    ): Single<AnalyticsResponse> =
        trackStudySearchClick(pageName, position, searchId, "savedQuestion", item.qid, "")

    /** A click on a lesson of the study search results, at its position in the list. */
    fun trackGalveVanLessonClick(card: VerticalCard, pageName: String, position: Int?, searchId: String): Single<AnalyticsResponse> =
        trackStudySearchClick(pageName, position, searchId, "lesson", card.id.orEmpty(), card.searchTerm)

    /** A click on a chapter of the study search results, at its position in the list. */
    fun trackGalveVanChapterClick(card: SimpleCard, pageName: String, position: Int?, searchId: String): Single<AnalyticsResponse> =
        trackStudySearchClick(pageName, position, searchId, "chapter", card.id, card.searchTerm)

    /** A click on a practice of the study search results, at its position in the list. */
    fun trackGalveVanPracticeClick(card: LanneVexCard, pageName: String, position: Int?, searchId: String): Single<AnalyticsResponse> =
        trackStudySearchClick(pageName, position, searchId, "practice", card.id, card.searchTerm)

    private fun trackStudySearchClick(
        pageName: String,
        position: Int?,
        searchId: String,
        entityType: String,
        entityId: String,
        searchTerm: String
    ): Single<AnalyticsResponse> =
        trackingService.trackSearchClick(
            "https://tracker.example/events/search-click",
            SearchClickBody("", 0, pageName, "", 0L, position, "", "", searchId, entityType, entityId, searchTerm, "")
        )
}
