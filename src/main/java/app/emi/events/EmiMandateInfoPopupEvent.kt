/*
 * Describes the mandate info popup analytics event, tracked only by WEB_ENGAGE, whose name depends
 * on whether the attributes record a view or a close. getProperties fills a fresh params map from
 * the attributes, including the clicked text, and getFirebaseParams returns the map that call
 * builds.
 */
package app.emi.events

import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class EmiMandateInfoPopupEvent(val attributes: EmiMandateInfoPopupViewCloseEventAttributes): BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    /**
     * This when is an expression with no else branch, so it compiles only while it covers every
     * constant of the event type enum; a new constant needs its own event name here.
     */
    override fun getEventName() = when (attributes.eventType)  {
        EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.VIEW -> "emi_mandate_info_popup_viewed"
        EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType.CLOSE -> "emi_mandate_info_popup_closed"
    }

    override fun getProperties(): HashMap<*, *> {
        // Replaced rather than cleared, so a map returned by an earlier call keeps its own
        // contents.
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
        // Goes through getProperties(), so the Firebase form always has the same keys as the main
        // properties.
        return properties as HashMap<String?, Any?>
    }

    companion object
}
