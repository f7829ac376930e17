/*
 * Records a product click for several analytics providers. The constructor copies the attributes
 * and snapshots nine values into a Bundle once, while getProperties builds a fresh map from the
 * current attributes on every call. That map is the source for the user, platform and Firebase
 * parameter getters. Because the bundle is fixed at construction, reassigning attributes later
 * changes the maps but not what getBundle returns.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes
import java.util.HashMap

class ProductClickedEvent(
    productClickedEventAttributes: ProductClickedEventAttributes,
    val shouldTrack: Boolean = true
) : BaseEvent() {

    var attributes: ProductClickedEventAttributes = ProductClickedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    init {
        attributes = productClickedEventAttributes
        bundle = Bundle().apply {
            putString("screen", productClickedEventAttributes.screen)
            putString("productID", productClickedEventAttributes.productID)
            putString("productName", productClickedEventAttributes.productName)
            // position is stored as an Int. clickText, entityID and entityName appear only in the
            // bundle, while cost and value appear only in the map.
            putInt("position", productClickedEventAttributes.position)
            putString("productType", productClickedEventAttributes.productType)
            putString("category", productClickedEventAttributes.category)
            putString("clickText", productClickedEventAttributes.clickText)
            putString("entityID", productClickedEventAttributes.entityID)
            putString("entityName", productClickedEventAttributes.entityName)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productName", attributes.productName)
        addParam("productID", attributes.productID)
        addParam("productCategory", attributes.productType)
        addParam("list", attributes.category)
        addParam("productPosition", attributes.position)
        addParam("productCost", attributes.cost)
        addParam("screen", attributes.screen)
        addParam("productValue", attributes.value)
        return params
    }

    override fun getUserParams(): HashMap<String?, Any?> {
        // All three getters return a newly built map, so a caller that mutates one result does not
        // affect a map returned by a later call.
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            // WEB_ENGAGE, MIX_PANEL, FB and INTERCOM follow shouldTrack, which defaults to true.
            // FIREBASE is always tracked, and null or any other provider is not.
            Analytics.AnalyticsProvider.WEB_ENGAGE, Analytics.AnalyticsProvider.MIX_PANEL,
            Analytics.AnalyticsProvider.FB, Analytics.AnalyticsProvider.INTERCOM -> shouldTrack

            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "product_clicked"
    }

    companion object

}
