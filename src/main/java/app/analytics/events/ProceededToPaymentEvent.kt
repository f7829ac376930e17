/*
 * Describes the step of moving on to payment, with purchase, coupon and screen details.
 * getProperties rebuilds the shared map from the attributes on each call, and getFirebaseParams
 * returns that same rebuilt map; only WebEngage is named as a tracker.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProceededToPaymentEventAttributes
import java.util.HashMap

class ProceededToPaymentEvent(private val attributes: ProceededToPaymentEventAttributes) :
    BaseEvent() {

    override fun getEventName(): String = "proceeded_to_payment"

    private var bundle: Bundle = Bundle()

    override fun getProperties(): HashMap<*, *>? {
        // Assigned before addParam so the twelve entries land in a new map.
        map = HashMap<String, Any?>()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("couponApplied", attributes.couponApplied)
        addParam("couponCode", attributes.couponCode)
        // The map key differs from the attribute here: discountPrice is sent as discountAmount,
        // and on the next line amount is sent as payableAmount.
        addParam("discountAmount", attributes.discountPrice)
        addParam("payableAmount", attributes.amount)
        addParam("productCost", attributes.productCost)
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        return map
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // Goes through properties, that is getProperties, so each call yields a freshly built map.
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Only WEB_ENGAGE gives true; FIREBASE, null and all others give false.
        return when (provider) {
            AnalyticsProvider.WEB_ENGAGE ->
                true
            else -> false
        }
    }

    companion object
}
