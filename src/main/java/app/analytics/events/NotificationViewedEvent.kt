/*
 * Reports "notification_viewed" to Firebase and WebEngage for a notification seen in the in-app
 * list. getProperties resets params and adds screen, verb, objectX, label, value and category on
 * every call, and getFirebaseParams reuses it, so both providers receive the same keys.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotificationViewedEventAttributes

/**
 * A notification of the in-app list seen for the first time. Empty attributes are left out of the
 * params.
 */
class NotificationViewedEvent(private val attributes: NotificationViewedEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "notification_viewed"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", attributes.screen)
        addParam("verb", attributes.verb)
        addParam("objectX", attributes.objectX)
        addParam("label", attributes.label)
        addParam("value", attributes.value)
        addParam("category", attributes.category)
        return params
    }

    /**
     * Calls getProperties again rather than keeping a map, so each request rebuilds the params
     * from the attributes.
     */
    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
