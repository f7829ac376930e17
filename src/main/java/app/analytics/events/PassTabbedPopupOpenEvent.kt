/*
 * Logs the opening of the tabbed pass popup with four attributes: previous screen, referrer, user
 * type and screen. getProperties rebuilds params from them on each call, getFirebaseParams returns
 * that map through a cast, and only the WEB_ENGAGE provider accepts the event.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassTabbedPopupOpenEventAttributes

class PassTabbedPopupOpenEvent(attributes: PassTabbedPopupOpenEventAttributes) :
    BaseEvent() {
    @JvmField internal val eventName: String = "pass_tabbed_popup_open"
    private val attributes: PassTabbedPopupOpenEventAttributes = attributes

    override fun getProperties(): HashMap<*, *> {
        // Replacing params first keeps one call's keys out of the next.
        params = HashMap()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        return params
    }

    override fun getEventName(): String = eventName

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}
