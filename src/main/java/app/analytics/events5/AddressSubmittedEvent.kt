/*
 * Builds the "address_submitted" analytics event from a screen name, with the client fixed to
 * "Android". The same two values go into a Bundle at construction and into the params map on each
 * getProperties call, and only WEB_ENGAGE reports tracking it.
 */
package app.analytics.events5

import android.os.Bundle
import analytics.attributes.AddressSubmittedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class AddressSubmittedEvent(
    private val attributes: AddressSubmittedEventAttributes
) : BaseEvent() {

    @JvmField internal val bundle: Bundle = Bundle()

    init {
        bundle.putString("screen", attributes.screen)
        bundle.putString("client", "Android")
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", attributes.screen)
        addParam("client", "Android")
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "address_submitted"
    }

    /**
     * This is the getProperties map cast to nullable types, so Firebase receives the same screen
     * and client keys.
     */
    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = provider == Analytics.AnalyticsProvider.WEB_ENGAGE

    companion object {
    }
}
