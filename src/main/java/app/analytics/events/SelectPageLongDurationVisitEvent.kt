/*
 * Records a long visit to a product page, with the product id, name and time duration. This class
 * overrides no Bundle method, and only WEB_ENGAGE tracks it. Its data therefore travels in the map
 * from getProperties, which getFirebaseParams also returns.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPageLongDurationVisitEventAttributes
import java.util.HashMap

class SelectPageLongDurationVisitEvent(
    selectPageLongDurationVisitEventAttributes: SelectPageLongDurationVisitEventAttributes
) : BaseEvent() {
    private var attributes = SelectPageLongDurationVisitEventAttributes()

    init {
        attributes = selectPageLongDurationVisitEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        // hashMapOf() with no arguments gives an empty HashMap, matching the HashMap() used by the
        // other events.
        params = hashMapOf()
        params.apply {
            addParam("productID", attributes.productID)
            addParam("productName", attributes.productName)
            addParam("timeDuration", attributes.timeDuration)
        }

        return params
    }

    override fun getEventName(): String {
        return "select_page_long_duration_visit"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {
        return getProperties() as HashMap<String, Any>
    }

    companion object
}
