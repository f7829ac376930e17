/*
 * Reports a visit to the pass tabbed screen as a map of four attribute values under the companion
 * object's keys. The map is rebuilt on every getProperties call and handed back as the firebase
 * parameters. No bundle is built here, and isTrackedBy accepts only the WEB_ENGAGE provider.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassTabbedScreenVisitedEventAttributes

class PassTabbedScreenVisitedEvent(
        private val attributes: PassTabbedScreenVisitedEventAttributes
) : BaseEvent() {

    /**
     * This is a mutable field, so code in the same module can later change the name that
     * getEventName returns.
     */
    @JvmField internal var eventName = "pass_tabbed_screen_visited"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam(PREVIOUS_SCREEN_KEY, attributes.previousScreen)
        addParam(REFERRER_KEY, attributes.referrer)
        addParam(USER_TYPE_KEY, attributes.userType)
        addParam(SCREEN_KEY, attributes.screen)
        return params
    }

    companion object {
        private const val PREVIOUS_SCREEN_KEY = "previousScreen"
        private const val REFERRER_KEY = "referrer"
        private const val USER_TYPE_KEY = "userType"
        private const val SCREEN_KEY = "screen"
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.WEB_ENGAGE
    }
}
