/*
 * Describes a click on a feed item as an analytics event that carries only the screen and module
 * from its attributes. The constructor copies both values into a Bundle once. getProperties
 * rebuilds a map on each call, and getFirebaseParams returns that same map. isTrackedBy accepts
 * only WEB_ENGAGE, so it answers false for every other provider, null included.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes
import java.util.HashMap

class CaFeedClickedEvent(
    caNewsReadAttributes: CANewsReadAttributes
) : BaseEvent() {

    private var attributes: CANewsReadAttributes = CANewsReadAttributes()

    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "ca_feed_clicked"

    init {
        this.attributes = caNewsReadAttributes

        val bundle = Bundle()
        bundle.apply {
            putString("screen", attributes.screen)
            putString("module", attributes.module)
        }
        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        // Reassigning the inherited params field gives each call an empty map, so repeated calls
        // never pile up stale keys.
        params = HashMap()
        params.apply {
            addParam("screen", attributes.screen)
            addParam("module", attributes.module)
        }
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

    override fun getFirebaseParams(): HashMap<String?, Any?>? {
        return getProperties() as HashMap<String?, Any?>
    }

    companion object
}
