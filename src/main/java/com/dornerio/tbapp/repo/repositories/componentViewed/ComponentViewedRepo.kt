/*
 * Sends analytics events about goal suggestions and viewed components to an event ingestion
 * endpoint through a Retrofit-built API. Each call runs inside withContext on ioDispatcher. Both
 * goal suggestion functions build the same body type, tagged "goalSuggestion", and differ in the
 * event name passed to sendEvent: "cta-click" or "component-viewed". Every body carries the user
 * id read from AppPreferences at call time, or an empty string when none is stored.
 */
package com.dornerio.tbapp.repo.repositories.componentViewed

import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.models.ComponentViewedPostBody
import com.dornerio.tbapp.models.GoalSuggestionEventBody
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.network.BaseRepo
import app.config.AppPreferences
import eventingestion.EventIngestionApi
import kotlinx.coroutines.withContext

class ComponentViewedRepo : BaseRepo() {
    /**
     * The API instance is created once per repo from the inherited retrofit, and all three calls
     * share it.
     */
    private val api: EventIngestionApi = retrofit.create(EventIngestionApi::class.java)

    suspend fun goalSuggestionClickedEventsOnClickHouse(attributes: GoalSuggestionClickedEventAttributes): Unit =
        withContext(ioDispatcher) {
            // Null attributes become an empty string or false, so these body fields never hold
            // null; for example, a click with goalId null sends goalId "".
            api.sendEvent(
                "https://eventingestion.example/api/v1/events",
                "cta-click",
                GoalSuggestionEventBody(
                    goalId = attributes.goalId ?: "",
                    isPaid = attributes.isPaid ?: false,
                    screen = attributes.screen ?: "",
                    purchasedGoals = attributes.purchasedGoals ?: "",
                    type = "goalSuggestion",
                    sid = AppPreferences.getUserId() ?: "",
                )
            )
        }

    /**
     * The goal is sent under goalIds here but under goalId in the click event, so the two bodies differ
     * in which field carries it.
     */
    suspend fun goalSuggestionViewedEventsOnClickHouse(attributes: GoalSuggestionEventAttributes): Unit =
        withContext(ioDispatcher) {
            // Unlike the click event, isPaid is passed through as it is, with no false default.
            api.sendEvent(
                "https://eventingestion.example/api/v1/events",
                "component-viewed", GoalSuggestionEventBody(
                    goalIds = attributes.goalId ?: "",
                    isPaid = attributes.isPaid,
                    screen = attributes.screen ?: "",
                    purchasedGoals = attributes.purchasedGoals ?: "",
                    type = "goalSuggestion",
                    sid = AppPreferences.getUserId() ?: ""
                )
            )
        }

    /**
     * Maps the caller's arguments onto differently named body fields: id goes to entityId, course
     * to goalId, subject to groupingId and type to popupType.
     */
    suspend fun postComponentViewedApiCall(
        id: String,
        screen: String,
        course: String,
        subject: String,
        type: String
    ): PostResponseBody? {
        // Returns whatever postComponentViewed returns, and the nullable result reaches the caller
        // unchecked.
        return withContext(ioDispatcher) {
            api.postComponentViewed(
                "https://eventingestion.example/api/v1/events/component-viewed",
                ComponentViewedPostBody(
                    entityId = id,
                    goalId = course,
                    screen = screen,
                    groupingId = subject,
                    popupType = type,
                    sid = AppPreferences.getUserId() ?: ""
                )
            )
        }
    }
}
