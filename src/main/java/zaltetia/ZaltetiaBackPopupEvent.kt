/*
 * Builds the analytics event for a click on the zaltetia back popup. The event copies twelve
 * fields from the given AnalyticsAttributes into a parameter map. The same map serves as the
 * Firebase parameters, and only the WebEngage provider tracks this event.
 */
package zaltetia

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.AnalyticsAttributes

class ZaltetiaBackPopupEvent(
    val attributes: AnalyticsAttributes
) : BaseEvent() {

    override fun getProperties(): HashMap<*,*> {
        // The map is replaced on every call, so parameters from an earlier call never carry over.
        map = HashMap()
        addParam( "goalID" , attributes.goalId)
        addParam( "goalName" , attributes.goalName)
        addParam( "productID" , attributes.productId)
        addParam( "productName" , attributes.productName)
        addParam( "emiPlanPrice" , attributes.emiPlanPrice)
        addParam( "finalAmount" , attributes.finalAmount)
        addParam( "productCost" , attributes.productCost)
        addParam( "productType" , attributes.productType)
        addParam( "clickText" , attributes.clickText)
        addParam( "type" , attributes.type)
        addParam("discountValue", attributes.discountValue)
        addParam("couponCode", attributes.couponCode)
        return map
    }

    override fun getEventName(): String {
        return "zaltetia_back_popup_clicked"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // The cast returns the same freshly built entries, not a separate copy.
        return getProperties() as HashMap<String?, Any?>
    }


    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // This is an identity check on the enum, so a null or any other provider returns false.
        return provider === Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}
