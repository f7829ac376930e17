/*
 * Reports a completed purchase as the fixed event purchased_zaltetia to WebEngage and Firebase.
 * The same fields are written twice, including the hard-coded client value Android and an optional
 * payment medium. They go once into a Bundle built when the event is created, and again into the
 * params map that getProperties rebuilds on each call and getFirebaseParams returns.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedZalteTiaEventAttributes

class PurchasedZalteTiaEvent(private val attributes: PurchasedZalteTiaEventAttributes) :
    BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("transactionID", attributes.transID)
        putString("couponCode", attributes.couponCode)
        putString("value", attributes.value)
        putString("productID", attributes.productId)
        putString("productName", attributes.productName)
        putString("client", "Android")
        // finalAmount is the only value stored as a double; every other bundle entry goes in as a
        // string.
        putDouble("finalAmount", attributes.finalAmount)
        putString("goalId", attributes.goalId)
        putString("goalName", attributes.goalName)
        putString("duration", attributes.duration)
        putString("appVersion", attributes.appVersion)
        // When paymentEventAttributes is null, no medium key is written. For card payments the
        // medium joins brand, type and bank, so brand B, type T and bank K give "B T - K"; any
        // other paymentMedium value is sent unchanged.
        attributes.paymentEventAttributes?.let {
            if (it.paymentMedium == "cards") {
                putString("medium", "${it.ppCardBrand} ${it.ppCardType} - ${it.ppCardBank}")
            } else {
                putString("medium", it.paymentMedium)
            }
        }
    }


    override fun getEventName(): String = "purchased_zaltetia"

    /**
     * For enum constants, === compares identity, which gives the same result as ==; a null
     * provider is never tracked.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider === Analytics.AnalyticsProvider.WEB_ENGAGE || provider === Analytics.AnalyticsProvider.FIREBASE

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("transactionID", attributes.transID)
        addParam("couponCode", attributes.couponCode)
        addParam("value", attributes.value)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("client", "Android")
        addParam("finalAmount", attributes.finalAmount)
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("duration", attributes.duration)
        addParam("appVersion", attributes.appVersion)
        attributes.paymentEventAttributes?.let {
            if (it.paymentMedium == "cards") {
                addParam("medium", "${it.ppCardBrand} ${it.ppCardType} - ${it.ppCardBank}")
            } else {
                addParam("medium", it.paymentMedium)
            }
        }

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}
