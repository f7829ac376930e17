/*
 * Describes the enable-auto-EMI popup analytics event, tracked only by WEB_ENGAGE, whose name is
 * chosen from the view or close type in the attributes. getProperties fills a fresh params map
 * with the same eight keys for either type, and getFirebaseParams returns the map built by that
 * call.
 */
package app.emi.events

import app.analytics.emi.EnableAutoEmiPopupViewCloseEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class EnableAutoEmiPopupEvent(val attributes: EnableAutoEmiPopupViewCloseEventAttributes): BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    /**
     * The when has no else branch, so it compiles only while it covers every constant of the popup
     * event type enum; adding a constant requires a matching event name here.
     */
    override fun getEventName() = when (attributes.eventType) {
        EnableAutoEmiPopupViewCloseEventAttributes.EnableAutoEmiPopupEventType.VIEW -> "enable_auto_emi_popup_viewed"
        EnableAutoEmiPopupViewCloseEventAttributes.EnableAutoEmiPopupEventType.CLOSE -> "enable_auto_emi_popup_closed"
    }

    override fun getProperties(): HashMap<*, *> {
        // Rebuilt on each call from the current attributes, so no keys remain from an earlier
        // build.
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
