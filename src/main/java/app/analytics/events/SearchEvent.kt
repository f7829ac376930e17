/*
 * Reports a search as "search" to Firebase and WebEngage. getFirebaseParams resets params and adds
 * the seven search attributes on every call, getProperties returns the same result, and getBundle
 * comes from BaseEvent's toBundle rather than from values set in this class.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes

/**
 * Fixed event name "search", sent to Firebase and WebEngage with the query, its filter, sort,
 * page, result count, search type and result id.
 */
class SearchEvent(private val attribute: SearchEventAttributes) : BaseEvent() {
    @JvmField internal val eventName: String = "search"

    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        params = HashMap()
        addParam("query", attribute.query)
        addParam("filter", attribute.filter)
        addParam("sortBy", attribute.sortBy)
        addParam("pageNumber", attribute.pageNumber)
        addParam("resultCount", attribute.resultCount)
        addParam("searchType", attribute.searchType)
        addParam("resultId", attribute.resultId)
        return this.params as HashMap<String, Any>
    }

    /**
     * Delegates to getFirebaseParams, so both providers receive the same keys and values.
     */
    override fun getProperties(): java.util.HashMap<String, Any> = getFirebaseParams()

    override fun getBundle(): Bundle = toBundle()

    override fun getEventName(): String {
        return this.eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Null and every other provider fall through to false.
        return when (provider) {
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
