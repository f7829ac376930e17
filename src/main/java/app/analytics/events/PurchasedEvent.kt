/*
 * Builds the purchase analytics event in the shape of a commerce purchase. A top-level Bundle
 * holds the transaction, amount and context fields, plus a one-element items array that describes
 * the product. The constructor builds the Bundle once. getProperties separately rebuilds a map of
 * the stored attributes under different keys, and getFirebaseParams, getEventParams and
 * getTrackingParams each return that map. Only Firebase tracks this event.
 */
package app.analytics.events

import android.os.Bundle
import android.os.Parcelable
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedEventAttributes

class PurchasedEvent(purchasedEventAttributes: PurchasedEventAttributes) : BaseEvent() {
    var attributes = PurchasedEventAttributes()
    @JvmField internal val bundle: Bundle

    init {
        attributes = purchasedEventAttributes

        // This local shadows the bundle field. The field is a val and receives this local at the
        // end of init.
        val bundle = Bundle()
        bundle.putString("transaction_id", purchasedEventAttributes.transID)
        bundle.putString("coupon", purchasedEventAttributes.coupon)
        bundle.putString("currency", purchasedEventAttributes.currency)
        val finalAmount = purchasedEventAttributes.finalAmount
        bundle.putDouble("value", finalAmount)
        // Each purchase is reported as exactly one unit, and tax and shipping are fixed at 0.0, so
        // value equals finalAmount.
        bundle.putLong("quantity", 1)
        bundle.putString(
            "productType",
            ProductTypeMapper.toProductType(purchasedEventAttributes.productCategory)
        )
        bundle.putDouble("tax", 0.0)
        bundle.putDouble("shipping", 0.0)
        bundle.putString("category", purchasedEventAttributes.paymentCategory)

        // When paymentEventAttributes is null, no medium key is written. For the cards medium, the
        // label joins brand, type and bank, so brand A, type B and bank C give "A B - C". Other
        // media are stored as given.
        purchasedEventAttributes.paymentEventAttributes?.let { pEvent ->
            if (pEvent.paymentMedium == "cards") {
                bundle.putString("medium",
                    "${pEvent.ppCardBrand} ${pEvent.ppCardType} - ${pEvent.ppCardBank}")
            } else {
                bundle.putString("medium", pEvent.paymentMedium)
            }
        }

        bundle.putString("screen", purchasedEventAttributes.screen)
        bundle.putString("type", purchasedEventAttributes.paymentType)
        bundle.putString("tabName", purchasedEventAttributes.tabName)
        bundle.putString("app_id", purchasedEventAttributes.appId)


        // The item carries finalAmount as both value and price, with quantity 1, and it reuses the
        // same mapped product type as the top-level bundle.
        val Items = Bundle().apply {
            putString("currency",  purchasedEventAttributes.currency)
            putDouble("value", finalAmount)
            putDouble("price", finalAmount)
            putLong("quantity", 1)
            putString("item_id", purchasedEventAttributes.productID)
            putString("item_category",  ProductTypeMapper.toProductType(purchasedEventAttributes.productCategory))
            putString("item_name", purchasedEventAttributes.productName)
        }
        bundle.putParcelableArray("items", arrayOf<Parcelable>(Items))

        // isBlank is true for empty or whitespace-only text, so such a subscription type leaves
        // the key out entirely. getProperties follows the same rule.
        if (!purchasedEventAttributes.subscriptionType.isBlank()) {
            bundle.putString("subscriptionType", purchasedEventAttributes.subscriptionType)
        }

        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("transID", attributes.transID)
        addParam("productName", attributes.productName)
        addParam("productID", attributes.productID)
        addParam("finalAmount", attributes.finalAmount)
        addParam("isEcard", attributes.isEcard)
        addParam("screen", attributes.screen)
        addParam("productCategory", attributes.productCategory)
        addParam("productType", attributes.productType)
        addParam("tabName", attributes.tabName)
        if (!attributes.subscriptionType.isBlank()) {
            addParam("subscriptionType", attributes.subscriptionType)
        }
        return params
    }

    /**
     * Always returns null, so callers never receive an extra Bundle.
     */
    fun getExtraBundle(): Bundle? {
        return null
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        return "purchase"
    }

    fun getEventParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    fun getTrackingParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE
    }

    companion object {

    }
}
