/*
 * Reports a test series click, tracked only by WEB_ENGAGE and BRANCH. getProperties builds a fresh
 * nine-entry map from the stored attributes on every call, and getFirebaseParams returns that same
 * map.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTestSeriesClickedAttributes
import java.util.HashMap

class ZaltetiaTestSeriesClickedEvent(
        attributes: ZaltetiaTestSeriesClickedAttributes
): BaseEvent() {
    var attributes: ZaltetiaTestSeriesClickedAttributes = ZaltetiaTestSeriesClickedAttributes()
    @JvmField internal val eventName: String = "zaltetia_test_series_clicked"

    init {
        // The constructor parameter shadows the property, so this. is needed to replace the
        // default instance.
        this.attributes = attributes
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // Attribute fields go under the keys written beside them, e.g. source under productID and
        // isClicked under isPaid, so readers of the map must look them up by these keys.
        addParam("productID",attributes.source)
        addParam("productName",attributes.entityId)
        addParam("screen",attributes.entityName)
        addParam("isPaid",attributes.isClicked)
        addParam("testSeriesName",attributes.category)
        addParam("testSeriesID",attributes.productName)
        addParam("goalID",attributes.screen)
        addParam("goalName",attributes.target)
        addParam("category_name",attributes.clickText)
        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE,
            Analytics.AnalyticsProvider.BRANCH -> true
            else -> false
        }    }

    companion object
}
