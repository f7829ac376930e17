/*
 * Describes the analytics event for a click on viewing EMI plans, tracked only by the WEB_ENGAGE
 * provider under one fixed name. getProperties fills a fresh params map from the attributes,
 * including the clicked text, and getFirebaseParams returns that same newly built map, so the two
 * forms never differ in keys.
 */
package app.emi.events

import app.analytics.emi.ViewEmiPlansClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class ViewEmiPlansClickedEvent(val attributes: ViewEmiPlansClickedEventAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "view_emi_plans_clicked"

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call, so the values always reflect the current attributes.
        params = HashMap<String, Any>()
        params.run{
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            addParam("productID", attributes.productId)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("emiPlanPrice", attributes.emiPlanPrice)
            addParam("payableAmount", attributes.payableAmount)
            addParam("clickText", attributes.clickText)
            addParam("userType", attributes.userType)
        }
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // properties resolves to getProperties(), so each call here builds the map again.
        return properties as HashMap<String?, Any?>
    }

    companion object
}
