/*
 * Reports that a masterclass series was left, sent to WebEngage only. It mirrors the joined event:
 * the same nine keys and attribute pairing are written into a private Bundle once at construction
 * and rebuilt into params on every getProperties call. Only the event name and the attributes type
 * differ.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesUnjoinedEventAttributes

class MasterclassSeriesUnjoinedEvent(
    private val attributes: MasterclassSeriesUnjoinedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "masterclass_series_unjoined"

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    /**
     * Built once in init from attributes and private to this class.
     */
    private var bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("productID", attributes.productID)
            putString("productName", attributes.productName)
            putString("screen", attributes.screen)
            putString("target", attributes.target)
            putString("targetID", attributes.targetID)
            putString("superGroup", attributes.superGroup)
            putString("superGroupID", attributes.superGroupID)
            putString("groupTagID", attributes.groupTagID)
            putString("groupTagName", attributes.groupTag)
        }
    }

    override fun getProperties(): HashMap<*, *> {
            // Replacing params here stops keys from an earlier call from persisting; groupTag is
            // sent as groupTagName.
            params = HashMap()

            addParam("productID", attributes.productID)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("target", attributes.target)
            addParam("targetID", attributes.targetID)
            addParam("superGroup", attributes.superGroup)
            addParam("superGroupID", attributes.superGroupID)
            addParam("groupTagID", attributes.groupTagID)
            addParam("groupTagName", attributes.groupTag)

            return params
        }

    /**
     * Calls getProperties again and casts the result, so a changed attribute would appear here but
     * not in the bundle.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}
