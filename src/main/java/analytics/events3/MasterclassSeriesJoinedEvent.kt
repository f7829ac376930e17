/*
 * Reports that a masterclass series was joined, sent to WebEngage only. Nine attributes covering
 * product, screen, target, super group and group tag are written under matching keys into a
 * private Bundle at construction and into params on each getProperties call. Its key set and order
 * are the same as the unjoined event's, so the two can be compared field by field.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesJoinedEventAttributes

class MasterclassSeriesJoinedEvent(
    private val attributes: MasterclassSeriesJoinedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "masterclass_series_joined"

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    /**
     * Assigned once in init and never changed afterwards, so it holds the attribute values from
     * construction.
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
            // Starting from a new map each time means the returned map holds exactly these nine
            // keys.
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
     * Goes through properties, so the Firebase map is a fresh copy of getProperties output on each
     * call.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}
