/*
 * Describes the analytics event for a visit to the EMI info collection screen, tracked only by the
 * WEB_ENGAGE provider under one fixed name. getProperties builds the inherited params map from the
 * attributes and is the only one of these events to add a referrer key; getFirebaseParams returns
 * a freshly built copy of that same map.
 */
package app.emi.events

import app.analytics.emi.EmiInfoCollectionScreenVisitedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class EmiInfoCollectionScreenEvent(val attributes: EmiInfoCollectionScreenVisitedEventAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "emi_info_collection_screen_visited"

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call, so the properties always match the current attribute values and
        // carry no keys from earlier calls.
        params = HashMap<String, Any>()
        params.run{
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            addParam("productID", attributes.productId)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("emiPlanPrice", attributes.emiPlanPrice)
            addParam("payableAmount", attributes.payableAmount)
            addParam("referrer", attributes.referrer)
            addParam("userType", attributes.userType)
        }
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // properties resolves to getProperties(), so this rebuilds the map and returns it cast to
        // nullable key and value types.
        return properties as HashMap<String?, Any?>
    }

    companion object
}
