/*
 * Describes the analytics event raised once EMI mandate information is collected, sent only to the
 * WEB_ENGAGE provider under one fixed name. getProperties fills a fresh params map with goal,
 * product, screen, price, payable amount and user type values, and getFirebaseParams returns the
 * result of that call, so the Firebase form has the same keys.
 */
package app.emi.events

import app.analytics.emi.EmiMandateInformationCollectedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class EmiMandateInformationCollectedEvent(val attributes: EmiMandateInformationCollectedEventAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "emi_mandate_information_collected"

    override fun getProperties(): HashMap<*, *> {
        // Replaced on each call, so a map returned earlier is not changed by later calls.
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
        return properties as HashMap<String?, Any?>
    }

    companion object
}
