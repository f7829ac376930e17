/*
 * Reports the opening of the tabbed popup as "talnevik_tabbed_popup_open" with the previous
 * screen, referrer, user type and current screen. It keeps no Bundle of its own: the four values
 * exist only in params, which getProperties rebuilds on each call and getFirebaseParams returns
 * again.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikTabbedPopupOpenEventAttributes
import java.util.HashMap

class TalnevikTabbedPopupOpenEvent(
    private val attributes: TalnevikTabbedPopupOpenEventAttributes
) : BaseEvent() {

    @JvmField internal var eventName: String = "talnevik_tabbed_popup_open"

    override fun getProperties(): HashMap<*, *>? {
        params = hashMapOf()

        params.apply {
            addParam("previousScreen", attributes.previousScreen)
            addParam("referrer", attributes.referrer)
            addParam("userType",attributes.userType)
            addParam("screen",attributes.screen)
        }

        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // WebEngage is the only provider that accepts this event.
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}
