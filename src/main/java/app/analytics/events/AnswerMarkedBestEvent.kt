/*
 * Wraps a DoubtsAttributes value as an analytics event whose name comes from the attributes, not a
 * constant. The constructor fills a Bundle once, while getFirebaseParams rebuilds the params map
 * on each call. The event name also drives routing and one parameter key:
 * mentorship_query_resolved reports the doubt id as query_id and is excluded from Firebase.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes

class AnswerMarkedBestEvent(ansMarkedBestEventAttributes: DoubtsAttributes) : BaseEvent() {
    var attributes = DoubtsAttributes()
        private set

    @JvmField internal var bundle = Bundle()

    init {
        attributes = ansMarkedBestEventAttributes
        bundle = Bundle().apply {
            putString("subject", ansMarkedBestEventAttributes.subject)
            putString("type", ansMarkedBestEventAttributes.type)
            putString("doubtID", ansMarkedBestEventAttributes.doubtID)
            putBoolean("hasImage", ansMarkedBestEventAttributes.hasImage)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {

        params = HashMap()

        addParam("subject", attributes.subject)
        addParam("type", attributes.type)
        // mentorship events report the doubt id under "query_id"
        addParam(if (attributes.eventName != "mentorship_query_resolved") "doubtID" else "query_id", attributes.doubtID)
        addParam("hasImage", attributes.hasImage)
        // answerId is left out entirely when blank, so an empty or whitespace-only id adds no key
        // to the map.
        if (attributes.answerId.isNotBlank()) addParam("answerId", attributes.answerId)
        return params as HashMap<String, Any>
    }

    /**
     * Example: with eventName mentorship_query_resolved, FIREBASE gives false and WEB_ENGAGE true.
     * With any other name, both give true. Every other provider, including null, gives false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return if (provider == Analytics.AnalyticsProvider.FIREBASE) {
            attributes.eventName != "mentorship_query_resolved"
        } else provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return attributes.eventName
    }
}
