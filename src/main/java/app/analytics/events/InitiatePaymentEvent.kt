/*
 * Reports the start of a payment as "initiate_payment", with product, type, screen, value, coupon
 * and discount fields. The Bundle is filled once when the object is built. getProperties rebuilds
 * params on each call, and getFirebaseParams reuses that same method, so the Firebase path and the
 * generic property path send the same eight keys. Firebase and WebEngage are the providers that
 * accept it.
 */
package app.analytics.events

import android.os.Bundle
import analytics.events.InitiatePaymentEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

class InitiatePaymentEvent(
    private val attributes: InitiatePaymentEventAttributes
): BaseEvent()  {

    /**
     * This initializer runs during construction, after the attributes property is set, so value
     * and discountValue must be an Int and a Long to match putInt and putLong.
     */
    @JvmField internal val bundle: Bundle = Bundle().apply {
        putString("productId", attributes.productID)
        putString("productName", attributes.productName)
        putString("productType", attributes.productType)
        putString("type", attributes.type)
        putString("screen", attributes.screen)
        putInt("value", attributes.value)
        putString("coupon", attributes.coupon)
        putLong("discount_value", attributes.discountValue)
    }

    override fun getProperties(): HashMap<*, *> {
        params = hashMapOf()

        addParam("productId", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("screen", attributes.screen)
        addParam("value", attributes.value)
        addParam("coupon", attributes.coupon)
        addParam("discount_value", attributes.discountValue)

        return params
    }

    override fun getEventName(): String {
        return "initiate_payment"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // The cast is unchecked: generic types are erased at runtime, so it does not inspect keys
        // or values.
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE

    override fun getBundle(): Bundle = bundle

}
