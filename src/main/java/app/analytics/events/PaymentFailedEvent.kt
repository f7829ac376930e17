/*
 * Records a failed payment for Firebase and WebEngage. The same fields go out two ways. The bundle
 * is filled once, when the event is constructed. getFirebaseParams rebuilds the params map from
 * the attributes on each call, so a change to one output has to be copied by hand to the other. In
 * both, the product category is turned into a product type by ProductTypeMapper.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.PaymentFailedEventAttributes
import java.util.HashMap

class PaymentFailedEvent(private val attributes: PaymentFailedEventAttributes) : BaseEvent() {

    @JvmField internal val bundle: Bundle = Bundle().apply {
            putString("coupon", attributes.coupon)
            putString("currency", attributes.currency)
            putDouble("value", attributes.finalAmount)
            putString("productType", ProductTypeMapper.toProductType(attributes.productCategory))
            putString("productID", attributes.productID)
            putString("productName", attributes.productName)
            putString("screen", attributes.screen)
            putString("type", attributes.paymentType)
            // "medium" is set only when paymentEventAttributes is non-null. For the "cards" medium
            // it joins brand, type and bank, so brand "B", type "T" and bank "K" give "B T - K".
            // Any other medium string is stored as it is.
            attributes.paymentEventAttributes?.run {
                if(paymentMedium == "cards"){
                    putString("medium", "$ppCardBrand $ppCardType - $ppCardBank")
                }else{
                    putString("medium", paymentMedium)
                }
            }
            putString("category", attributes.paymentCategory)
            putString("label", attributes.label)
            putDouble("discountValue", attributes.discountValue)
            // A blank transaction id such as "  " leaves transID out of the bundle entirely.
            if(!attributes.transactionId.isBlank()) {
                putString("transID", attributes.transactionId)
            }
        }


    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("coupon", attributes.coupon)
        addParam("currency", attributes.currency)
        addParam("value", attributes.finalAmount)
        addParam("productType", ProductTypeMapper.toProductType(attributes.productCategory))
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("type", attributes.paymentType)
        attributes.paymentEventAttributes?.run {
            if(paymentMedium == "cards"){
                addParam("medium", "$ppCardBrand $ppCardType - $ppCardBank")
            }else{
                addParam("medium", paymentMedium)
            }
        }
        addParam("category", attributes.paymentCategory)
        addParam("label", attributes.label)
        addParam("discountValue", attributes.discountValue)
        // Follows the same rule as the bundle, so neither output carries a blank transID.
        if(!attributes.transactionId.isBlank()) {
            addParam("transID", attributes.transactionId)
        }
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "payment_failed"
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return (provider == AnalyticsProvider.FIREBASE) || (provider == AnalyticsProvider.WEB_ENGAGE)
    }
}
