/*
 * Describes a payment-step analytics event built from one attributes object, with the same seven
 * fields offered two ways. The Android Bundle is filled once when the object is created.
 * getProperties fills a key-value map again on every call, and getFirebaseParams returns that same
 * map. The two views stay in step only while both blocks list the same keys, so a new field has to
 * be added in both places. isTrackedBy picks which providers receive the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookProceedToPaymentEventAttributes
import java.util.HashMap

internal class BookProceedToPaymentEvent(
    private val attributes: BookProceedToPaymentEventAttributes
) : BaseEvent() {

    @JvmField internal val eventName = "book_proceed_to_payment"

    @JvmField internal val bundle: Bundle = Bundle().apply {
        putString("userType", attributes.userType)
        putString("productId", attributes.productId)
        putString("productName", attributes.productName)
        putInt("amount", attributes.amount)
        putString("couponCode", attributes.couponCode)
        putInt("discountAmount", attributes.discountAmount)
        // The screen value is a fixed string, not taken from the attributes, so every instance
        // reports the same screen.
        putString("screen", "DeliveryAddressConfirmation")
    }

    override fun getEventName() = eventName

    override fun getProperties(): HashMap<String, Any> {
        // params is replaced with a new map before it is filled, so keys from an earlier call do
        // not carry over.
        params = HashMap()
        addParam("userType", attributes.userType)
        addParam("productId", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("amount", attributes.amount)
        addParam("couponCode", attributes.couponCode)
        addParam("discountAmount", attributes.discountAmount)
        addParam("screen", "DeliveryAddressConfirmation")
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String, Any> = getProperties()

    /**
     * Three named providers return true; any other value, including null, returns false.
     */
    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?) =
        when (analyticsProvider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.BRANCH -> true
            else -> false
        }
}
