/*
 * Reports a notification event under whatever name the caller passes in eName, to Firebase and
 * WebEngage. getProperties builds a new params map from six attributes on each call, and
 * getFirebaseParams returns that same map cast to String keys, so both providers get identical
 * keys: category, entityId, label, verb, objectX and source.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotificationEventAttributes

/**
 * A notification event (received, viewed, opened ...); the caller names it. Empty attributes are
 * left out of the params.
 */
class NotificationEvent(
    private val attributes: NotificationEventAttributes,
    private val eName: String
) : BaseEvent() {

    override fun getEventName(): String = eName

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("category", attributes.category)
        addParam("entityId", attributes.entityId)
        addParam("label", attributes.label)
        addParam("verb", attributes.verb)
        addParam("objectX", attributes.objectX)
        addParam("source", attributes.source)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            // Null or any other provider falls to else and is not tracked.
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
