/*
 * Reports an EMI availability check under the name "emi_availability_checked". Each
 * getFirebaseParams call builds a new five-key map from the constructor's attributes. isTrackedBy
 * accepts only WebEngage, so any other provider, or null, gets false.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.EmiAvailabilityAttributes
import java.util.HashMap

class EmiAvailabilityCheckedEvent(private val attributes: EmiAvailabilityAttributes) : BaseEvent() {
    override fun getFirebaseParams(): HashMap<String, Any> {
        // Assigning a new map on each call keeps keys from an earlier call out of this one.
        params = HashMap()
        addParam("productName", attributes.productName)
        addParam("productID", attributes.productId)
        addParam("screen", attributes.screen)
        addParam("couponApplied", attributes.couponApplied)
        addParam("productType", attributes.productType)
        return params as HashMap<String, Any>
    }

    override fun getEventName(): String {
        return "emi_availability_checked"
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
