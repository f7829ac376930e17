/*
 * Describes a purchase tap for analytics. The event name is fixed. Each call to getProperties
 * copies thirteen fields of PurchaseClickedAttributes into the inherited params map under fixed
 * keys. isTrackedBy limits the event to the WebEngage and Firebase providers.
 */
package events

import attributes.PurchaseClickedAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "purchase_clicked" (a buy button tapped), its properties taken from the attributes. */
class PurchaseClickedEvent(private val attributes: PurchaseClickedAttributes) : BaseEvent() {
    override fun getEventName() = "purchase_clicked"

    override fun getProperties(): HashMap<*, *> {
        // A new map is made on every call, so the properties match the attributes as they are when
        // the event is read.
        params = HashMap()
        addParam("itemType", attributes.itemType)
        addParam("itemId", attributes.itemId)
        addParam("itemValue", attributes.itemValue)
        addParam("originalValue", attributes.originalValue)
        addParam("amountValue", attributes.amountValue)
        addParam("isDiscount", attributes.isDiscount)
        addParam("coupon", attributes.coupon)
        addParam("value", attributes.value)
        addParam("pageName", attributes.pageName)
        addParam("screenName", attributes.screenName)
        addParam("superGoalId", attributes.superGoalId)
        addParam("superGoalTitle", attributes.superGoalTitle)
        addParam("pitchEMIPriceValue", attributes.pitchEMIPriceValue)
        return params
    }

    /**
     * A null provider, or any provider other than these two, gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean =
        provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
}
