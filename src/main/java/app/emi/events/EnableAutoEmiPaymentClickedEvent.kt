/*
 * Describes the analytics event for a click on enabling automatic EMI payment, tracked only by
 * WEB_ENGAGE under one fixed name. getProperties rebuilds the inherited params map from the
 * attributes each time it runs, and getFirebaseParams returns that rebuilt map, so both forms
 * carry the same eight keys.
 */
package app.emi.events

import app.analytics.emi.EnableAutoEmiPaymentClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class EnableAutoEmiPaymentClickedEvent(val attributes: EnableAutoEmiPaymentClickedEventAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "enable_auto_emi_payment_clicked"

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call, so the values reflect the attributes at call time.
        params = HashMap<String, Any>()
        params.run{
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            addParam("productID", attributes.productId)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("emiPlanPrice", attributes.emiPlanPrice)
            addParam("payableAmount", attributes.payableAmount)
            addParam("userType", attributes.userType)
        }
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // properties resolves to getProperties(), so this call builds a new map too.
        return properties as HashMap<String?, Any?>
    }

    companion object
}
