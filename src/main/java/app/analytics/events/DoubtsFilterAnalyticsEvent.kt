/*
 * Reports a filter or sort applied on the doubts lists as "doubts_filter". The bundle is built
 * once at construction from the filter type, sort order and subject, while getFirebaseParams
 * builds a fresh map from the same three values on every call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsFilterEventAttributes

/**
 * Event for a filter applied on the doubts lists, sent to Firebase and WebEngage.
 */
class DoubtsFilterAnalyticsEvent(private val attributes: DoubtsFilterEventAttributes) : BaseEvent() {
    private val bundle = Bundle().apply {
        putString("filterType", attributes.filterType)
        putString("sortOrder", attributes.sortOrder)
        putString("filterSubject", attributes.filterSubject)
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        map = HashMap()
        addParam("filterType", attributes.filterType)
        addParam("sortOrder", attributes.sortOrder)
        addParam("filterSubject", attributes.filterSubject)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = "doubts_filter"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // True only for Firebase and WebEngage; a null provider compares unequal and gives false.
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}
