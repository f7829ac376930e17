/*
 * Maps the toggle attributes to WebEngage keys in getProperties. getFirebaseParams returns that
 * same map by calling getProperties again, through its Kotlin property getter. Only WebEngage
 * tracks the event.
 */
package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import eventattributes.EmiToggleEventAttributes

/**
 * Event for a switch between EMI and full payment on a purchase screen.
 */
class EmiToggleEvent(val attributes: EmiToggleEventAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "emi_toggle"

    override fun getProperties(): HashMap<*, *> {
        // Each call replaces params, so the map holds only this call's nine values.
        params = HashMap<String, Any>()
        addParam("mode", attributes.mode)
        addParam("screen", attributes.screen)
        // The keys differ from the field names here: goalId goes out as goalID and productId as
        // productID.
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("userType", attributes.userType)
        addParam("emiAmount", attributes.emiAmount)
        addParam("goalCategory", attributes.goalCategory)
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }
}
