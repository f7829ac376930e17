/*
 * Turns a masterclass goal purchase, with its faculty and coupon, into a WebEngage analytics
 * event. toAnalyticsMap copies eleven attributes into params and is the only source for
 * getFirebaseParams. This class does not override getProperties.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.GoalPurchaseFromMasterClassAttrs

class GoalPurchaseFromMasterClassEvent(private val attributes: GoalPurchaseFromMasterClassAttrs) :
    BaseEvent() {

    override fun getEventName() = "masterclass_faculty_coupon_activity"

    fun toAnalyticsMap(): HashMap<String, Any> {
        // A new map on each call keeps keys from an earlier call out of the result.
        params = HashMap()
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("entityId", attributes.entityId)
        addParam("entityName", attributes.entityName)
        addParam("category", attributes.category)
        addParam("groupTagName", attributes.groupTagName)
        addParam("groupTagID", attributes.groupTagId)
        addParam("faculty", attributes.faculty)
        addParam("coupon", attributes.coupon)
        // The cast to HashMap<String, Any> is unchecked, and every key added above is a String
        // literal.
        return params as HashMap<String, Any>
    }


    override fun getFirebaseParams(): HashMap<String, Any> {
        return toAnalyticsMap()
    }

    /**
     * Only WEB_ENGAGE returns true, and null or any other provider returns false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
