/*
 * Reports a visit to a product page, with product id, name, type, screen and category name, and
 * keeps no Bundle. getProperties copies productType from the attributes. getFirebaseParams
 * rebuilds the same five keys but fixes productType to the literal Zaltetia. isTrackedBy accepts
 * only WebEngage and Branch, so Firebase is not among the providers it admits.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes

import java.util.HashMap

class ZalteTiaPageVisitedEvent(private var attributes: ZalteTiaPageVisitedEventAttributes) :
    BaseEvent() {
    @JvmField internal val eventName = "zaltetia_page_visited"

    override fun getEventName(): String {
        return eventName
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("screen",attributes.screen)
        addParam("productType", attributes.productType)
        addParam("category_name", attributes.categoryName)
        return map
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Rebuilt here instead of reusing getProperties because one entry differs: whatever
        // productType the attributes hold, this map carries Zaltetia.
        map = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("screen",attributes.screen)
        addParam("productType", "Zaltetia")
        addParam("category_name", attributes.categoryName)
        return map as HashMap<String, Any>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when(analyticsProvider){
            AnalyticsProvider.WEB_ENGAGE->true
            AnalyticsProvider.BRANCH->true
            else->false
        }
    }

    companion object
}
